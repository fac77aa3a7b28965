// Stand-in for Jetpack Compose: an enter transition made of transition data (not animated).
package p;

/**
 * The data is discarded.
 */
public final class EnterTransitionImpl extends EnterTransition {
    public EnterTransitionImpl(TransitionData data) {
    }
}
