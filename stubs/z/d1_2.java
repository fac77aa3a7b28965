// Stand-in for Jetpack Compose: Icon, as an ImageView of the painter's drawable tinted with tint.
package z;

import android.widget.ImageView;

import b0.Composer;

import m0.Modifier;

/**
 * Always applies tint, with no 24dp default size, unlike Compose's Icon.
 */
public final class d1_2 {
    public static final void a(u0.b_2 painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1142959010);
        ImageView view = (ImageView) composer.startView(ImageView::new, true);
        view.setImageResource(painter.id);
        view.setContentDescription(contentDescription);
        view.setColorFilter((int) tint);
        modifier.apply(view);
        composer.endNode();
        composer.endReplaceableGroup();
    }
}
