// Stand-in for Jetpack Compose: slideInVertically's offset (not animated).
package p;

import kotlin.jvm.functions.Function1;

/**
 * The offset function is discarded.
 */
public final class y_2 {
    public y_2(Function1<?, ?> initialOffsetY) {
    }
}
