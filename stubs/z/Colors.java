// Stand-in for Jetpack Compose: the Material colour set the screens read (colours are ARGB).
package z;

/**
 * Holds only three of Material's colours.
 */
public final class Colors {
    private final long background;
    private final long onBackground;
    private final long primary;

    public Colors(long background, long onBackground, long primary) {
        this.background = background;
        this.onBackground = onBackground;
        this.primary = primary;
    }

    /** background */
    public final long a() {
        return background;
    }

    /** onBackground */
    public final long c() {
        return onBackground;
    }

    /** primary */
    public final long j() {
        return primary;
    }
}
