// Stand-in for Jetpack Compose: Box's measure policy, a FrameLayout stacking its children from
// the top start.
package u;

import android.widget.FrameLayout;

import b0.Composer;

import d1.MeasurePolicy;

import m0.Alignment;

/**
 * Ignores alignment and propagateMinConstraints; FrameLayout's default top-start placement
 * applies.
 */
public final class BoxKt {
    public static final MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints,
            Composer composer, int changed) {
        return node -> {
            if (node.view == null) {
                node.view = new FrameLayout(node.context);
            }
        };
    }
}
