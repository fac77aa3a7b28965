// Stand-in for Jetpack Compose: AnimatedVisibility, composing its content while visible and
// removing it (its views and remembered values) when not; no animation.
package p;

import b0.Composer;

import kotlin.jvm.functions.Function3;

import m0.Modifier;

import u.ColumnScopeInstance;

/**
 * Ignores enter, exit and label, so content appears or vanishes at once instead of animating.
 */
public final class AnimatedVisibilityKt {
    private static final AnimatedVisibilityScope SCOPE = new AnimatedVisibilityScope();

    /** ColumnScope.AnimatedVisibility */
    public static final void b(ColumnScopeInstance scope, boolean visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, Object label, Function3 content, Composer composer, int changed, int defaults) {
        c(visible, modifier, enter, exit, label, content, composer, changed >> 3, defaults >> 1);
    }

    public static final void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            Object label, Function3 content, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(2088733774);
        if (visible) {
            content.invoke(SCOPE, composer, 0);
        }
        composer.endReplaceableGroup();
    }
}
