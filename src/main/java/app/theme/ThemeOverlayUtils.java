/*
 * Builds a themed context from two reads of the attribute set: first the overlay id, which decides
 * whether to wrap at all, then the theme ids, applied onto the wrapper with override. The input
 * context comes back untouched when the overlay id is 0 or the context already wraps that exact
 * id.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.selbevik.battery.widget.gamingbatterywidget.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Utility class that wraps a context with the theme overlay given by the materialThemeOverlay attribute,
 * then re-applies any android:theme or app:theme style from the attributes on top of it.
 */
public class ThemeOverlayUtils {
  /**
   * Read by position: index 0, android:theme, wins over index 1 whenever it is set.
   */
  public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};

  public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray attributes = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    int overlayResId = attributes.getResourceId(0, 0);
    attributes.recycle();

    boolean setAlreadyApplied = context instanceof ContextThemeWrapper
        && ((ContextThemeWrapper) context).getThemeResId() == overlayResId;
    if (overlayResId == 0 || setAlreadyApplied) {
      return context;
    }

    ContextThemeWrapper overlayedContext = new ContextThemeWrapper(context, overlayResId);

    // The theme attributes are read through the original context, not through the overlay wrapper.
    TypedArray themeAttr = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    int themeId = themeAttr.getResourceId(0, 0);
    int fallbackThemeResId = themeAttr.getResourceId(1, 0);
    themeAttr.recycle();
    themeId = themeId == 0 ? fallbackThemeResId : themeId;
    if (themeId != 0) {
      // Passing true as force lets the theme's values override those the overlay just set.
      overlayedContext.getTheme().applyStyle(themeId, true);
    }

    return overlayedContext;
  }

  public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};
}
