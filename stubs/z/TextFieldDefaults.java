// Stand-in for Jetpack Compose: TextFieldDefaults.outlinedTextFieldColors.
package z;

import b0.Composer;

/**
 * Keeps only textColor, dropping the twenty other colours Compose's version uses.
 */
public final class TextFieldDefaults {
    public static final TextFieldColors a(long textColor, long disabledTextColor, long backgroundColor,
            long cursorColor, long errorCursorColor, long focusedBorderColor, long unfocusedBorderColor,
            long disabledBorderColor, long errorBorderColor, long leadingIconColor, long disabledLeadingIconColor,
            long errorLeadingIconColor, long trailingIconColor, long disabledTrailingIconColor,
            long errorTrailingIconColor, long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor,
            long errorLabelColor, long placeholderColor, long disabledPlaceholderColor, Composer composer,
            int changed) {
        return new TextFieldColors(textColor);
    }
}
