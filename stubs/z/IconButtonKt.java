// Stand-in for Jetpack Compose: IconButton, a clickable FrameLayout holding its content's nodes.
package z;

import android.widget.FrameLayout;

import b0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m0.Modifier;

/**
 * Gives no minimum size or ripple, unlike Compose's IconButton.
 */
public final class IconButtonKt {
    public static final void IconButton(Function0<Unit> onClick, Modifier modifier,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-111063634);
        FrameLayout button = (FrameLayout) composer.startView(FrameLayout::new, false);
        button.setOnClickListener(view -> onClick.invoke());
        modifier.apply(button);
        content.invoke(composer, 0);
        composer.endNode();
        composer.endReplaceableGroup();
    }
}
