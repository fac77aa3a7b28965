// Stand-in for Jetpack Compose: an enter transition (the stand-in does not animate).
package p;

/**
 * plus drops this, unlike Compose's merge.
 */
public class EnterTransition {
    public final EnterTransition plus(EnterTransition other) {
        return other;
    }
}
