// Stand-in for Jetpack Compose: the receiver of AnimatedVisibility's content.
package p;

public final class AnimatedVisibilityScope {
    AnimatedVisibilityScope() {
    }
}
