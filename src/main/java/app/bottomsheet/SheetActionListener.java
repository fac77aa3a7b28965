/*
 * Implements j_2's callback a by passing the state fixed at construction to the sheet's B method,
 * and returns true for every call whatever view or arguments arrive.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import u2.j_2;

public class SheetActionListener implements j_2 {

    public final BottomSheetBehavior sheet;
    public final int state;

    public SheetActionListener(BottomSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public boolean a(View view, j_2.a_2 arguments) {
        sheet.B(state);
        return true;
    }
}
