// Stand-in for Jetpack Compose: a slide transition (not animated).
package p;

import q.TweenSpec;

/**
 * Both arguments are discarded.
 */
public final class Slide {
    public Slide(Object slideOffset, TweenSpec animationSpec) {
    }
}
