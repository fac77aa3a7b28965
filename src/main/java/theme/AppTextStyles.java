/*
 * Static factory for the title text style: each call builds a new TextStyle from the bundled font
 * resource at size 28.
 */
package theme;

import com.selbevik.battery.widget.gamingbatterywidget.R;

import l1.TextStyle;

/**
 * The app's text styles, in its game font.
 */
public final class AppTextStyles {
    public static final TextStyle title() {
        return new TextStyle(R.font.bignoodletoo, 28.0F);
    }
}
