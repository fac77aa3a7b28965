// Stand-in for Jetpack Compose: a modifier, a chain of settings (size, padding, background)
// applied to the node's Android view on each composition.
package m0;

import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike Compose's element chain, a modifier is only a callback on a view.
 */
public interface Modifier {
    void apply(View view);

    static Modifier then(Modifier first, Modifier second) {
        return view -> {
            first.apply(view);
            second.apply(view);
        };
    }

    /** The view's layout params, made if it has none yet. */
    static ViewGroup.LayoutParams params(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view.getLayoutParams();
    }

    static int px(View view, float dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density);
    }

    final class Companion implements Modifier {
        public static final Companion $$INSTANCE = new Companion();

        @Override
        public void apply(View view) {
        }
    }
}
