/*
 * Supplies the first value of ratingDialog's remembered feedback state, built by e.d_2.i from an
 * empty string. ratingDialog passes the shared INSTANCE.
 */
package app.rating;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FeedbackStateInit extends Lambda implements Function0 {
    public static final FeedbackStateInit INSTANCE = new FeedbackStateInit();

    public FeedbackStateInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return e.d_2.i("", null, 2, null);
    }
}
