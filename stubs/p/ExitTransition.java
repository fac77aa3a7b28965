// Stand-in for Jetpack Compose: an exit transition (the stand-in does not animate).
package p;

/**
 * plus drops this, unlike Compose's merge.
 */
public class ExitTransition {
    public final ExitTransition plus(ExitTransition other) {
        return other;
    }
}
