/*
 * Forwards each rating change from a platform rating bar to a callback, then writes the same
 * rating back to the stored bar. The factory in RatingDialogKt builds one listener per bar and
 * passes that same bar in, so the callback sees the new value before the bar is set.
 */
package app.rating;

import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connects the platform rating bar to the Compose callback that updates the rating state.
 */
public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {

    public final Function1 onRatingChanged;

    public final AppCompatRatingBar ratingBar;

    public RatingBarListener(Function1 onRatingChanged, AppCompatRatingBar ratingBar) {
        this.onRatingChanged = onRatingChanged;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        Function1 onRatingChanged = this.onRatingChanged;
        RatingBar ratingBar2 = this.ratingBar;
        // Either field being null throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(onRatingChanged, "$onRatingChanged");
        Intrinsics.checkNotNullParameter(ratingBar2, "$this_apply");
        // The rating is boxed as a Float, the argument type of onRatingChanged.
        onRatingChanged.invoke(Float.valueOf(rating));
        ratingBar2.setRating(rating);
    }
}
