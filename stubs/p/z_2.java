// Stand-in for Jetpack Compose: slideOutVertically's offset (not animated).
package p;

import kotlin.jvm.functions.Function1;

/**
 * The offset function is discarded.
 */
public final class z_2 {
    public z_2(Function1<?, ?> targetOffsetY) {
    }
}
