// Stand-in for Jetpack Compose: Updater.set, writing a value to the current node when it is new
// or differs from the one remembered.
package b0;

import f1.ComposeUiNode;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Omits Compose's inserting check; only the remembered-value comparison decides.
 */
public final class Updater {
    public static final <V> void a(Composer composer, V value, Function2<ComposeUiNode, V, Unit> block) {
        if (!Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
