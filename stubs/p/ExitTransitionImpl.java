// Stand-in for Jetpack Compose: an exit transition made of transition data (not animated).
package p;

/**
 * The data is discarded.
 */
public final class ExitTransitionImpl extends ExitTransition {
    public ExitTransitionImpl(TransitionData data) {
    }
}
