// Stand-in for Jetpack Compose: Column's measure policy, a vertical LinearLayout aligning its
// children horizontally.
package u;

import android.widget.LinearLayout;

import b0.Composer;

import d1.MeasurePolicy;

import m0.Alignment;

/**
 * Ignores arrangement; children stack from the top, as LinearLayout does.
 */
public final class ColumnKt {
    public static final MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, Composer composer, int changed) {
        return node -> {
            if (node.view == null) {
                LinearLayout column = new LinearLayout(node.context);
                column.setOrientation(LinearLayout.VERTICAL);
                node.view = column;
            }
            ((LinearLayout) node.view).setGravity(alignment.gravity);
        };
    }
}
