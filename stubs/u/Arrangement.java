// Stand-in for Jetpack Compose: arrangements (a column's children are stacked from the top).
package u;

public final class Arrangement {
    public static final Vertical Top = new Vertical() {
    };

    public interface Vertical {
    }
}
