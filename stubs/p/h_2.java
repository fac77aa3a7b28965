// Stand-in for Jetpack Compose: animateContentSize (not animated: the modifier is kept as it is).
package p;

import m0.Modifier;

/**
 * Returns modifier unchanged; no size animation.
 */
public final class h_2 {
    public static final Modifier a(Modifier modifier, Object animationSpec, Object finishedListener, int defaults) {
        return modifier;
    }
}
