// Stand-in for Jetpack Compose: Text, as a TextView (colour 0 takes the theme's onBackground).
package z;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import b0.Composer;

import kotlin.jvm.functions.Function1;

import l1.TextStyle;

import m0.Modifier;

import u1.TextAlign;

/**
 * Ignores fontSize, weight, family, spacing, decoration, lineHeight, overflow, softWrap and
 * maxLines; only centre alignment is applied, and style supplies just font and size.
 */
public final class TextKt {
    public static final void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, Function1<?, ?> onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceableGroup(1913585387);
        TextView view = (TextView) composer.startView(TextView::new, true);
        view.setText(text);
        view.setTextColor((int) (color != 0L ? color : composer.consume(ColorsKt.LocalColors).c()));
        if (textAlign != null && textAlign.value == 3) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if (style != null) {
            view.setTypeface(ResourcesCompat.getFont(view.getContext(), style.font));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize);
        }
        if (modifier != null) {
            modifier.apply(view);
        }
        composer.endNode();
        composer.endReplaceableGroup();
    }
}
