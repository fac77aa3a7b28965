// Stand-in for Jetpack Compose: an animation spec (the stand-in does not animate).
package q;

public final class TweenSpec {
}
