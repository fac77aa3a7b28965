// Stand-in for Jetpack Compose: the parts of a transition (not animated).
package p;

/**
 * All arguments are discarded.
 */
public final class TransitionData {
    public TransitionData(Object fade, Slide slide, Object changeSize, int defaults) {
    }
}
