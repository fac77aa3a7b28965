// Stand-in for Jetpack Compose: a text alignment (3 is center).
package u1;

public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
