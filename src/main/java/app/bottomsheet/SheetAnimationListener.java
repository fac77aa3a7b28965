/*
 * Forwards each animation frame's value to the object held in the sheet's h field through its r
 * method, and does nothing while that field is null.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import k5.f_2;

public class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior sheet;

    public SheetAnimationListener(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast unboxes a Float, so the animator must produce float values; any other value
        // type throws ClassCastException here.
        float value = (float) valueAnimator.getAnimatedValue();
        f_2 stateSettling = sheet.h;
        if (stateSettling != null) {
            stateSettling.r(value);
        }
    }
}
