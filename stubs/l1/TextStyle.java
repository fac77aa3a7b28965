// Stand-in for Jetpack Compose: a text style, here a font resource and a size in sp.
package l1;

public final class TextStyle {
    public final int font;
    public final float fontSize;

    public TextStyle(int font, float fontSize) {
        this.font = font;
        this.fontSize = fontSize;
    }
}
