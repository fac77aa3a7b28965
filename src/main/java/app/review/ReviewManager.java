/*
 * Two review operations, each returning an m4.j_2; launching takes an Activity and a
 * ReviewInfoBase.
 */
package app.review;

import android.app.Activity;

public interface ReviewManager {
    m4.j_2 requestReviewFlow();

    m4.j_2 launchReviewFlow(final Activity activity, final ReviewInfoBase info);
}
