// Stand-in for Jetpack Compose: fadeIn and fadeOut (the stand-in does not animate).
package p;

/**
 * Arguments are ignored; nothing animates.
 */
public final class EnterExitTransitionKt {
    public static final EnterTransition b(Object animationSpec, float initialAlpha, int defaults) {
        return new EnterTransition();
    }

    public static final ExitTransition c(Object animationSpec, float targetAlpha, int defaults) {
        return new ExitTransition();
    }
}
