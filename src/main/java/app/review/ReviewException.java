/*
 * Wraps a review error code in a Status whose message, formatted in the default locale, reads
 * "Review Error(code): " plus, only when t5.a_2.a has the code as a key, its text and a reference
 * link ending in t5.a_2.b's entry.
 */
package app.review;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

public class ReviewException extends i4.a_2 {
    public ReviewException(int code) {
        super(new Status(code, String.format(Locale.getDefault(), "Review Error(%d): %s",
                code, !t5.a_2.a.containsKey(code) ? "" :
                        t5.a_2.a.get(code) +
                                " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                t5.a_2.b.get(code) + ")")));
    }
}
