// Stand-in for Jetpack Compose: a text field's colours (the stand-in uses the text colour).
package z;

public final class TextFieldColors {
    final long textColor;

    TextFieldColors(long textColor) {
        this.textColor = textColor;
    }
}
