/*
 * Stores a BottomSheetBehavior and a boolean flag for x_2.a_2, both final and set once in the
 * constructor; it declares no methods.
 */
package app.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d5.x_2;

public class SheetCallback implements x_2.a_2 {

    public final boolean enabled;
    public final BottomSheetBehavior sheet;

    public SheetCallback(BottomSheetBehavior sheet, boolean enabled) {
        this.sheet = sheet;
        this.enabled = enabled;
    }
}
