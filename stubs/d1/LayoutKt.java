// Stand-in for Jetpack Compose: materializerOf, applying a layout's modifier to its node's view.
package d1;

import b0.Composer;
import b0.SkippableUpdater;

import f1.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m0.Modifier;

/**
 * Ignores the updater, through which Compose's version sets the modifier.
 */
public final class LayoutKt {
    public static final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        return (updater, composer, changed) -> {
            composer.apply(modifier, (node, m) -> {
                m.apply(node.view);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
    }
}
