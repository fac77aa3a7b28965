// Stand-in for Jetpack Compose: fillMaxWidth, the view's width matching its parent's.
package u;

import android.view.View;
import android.view.ViewGroup;

import m0.Modifier;

public final class FillModifier implements Modifier {
    @Override
    public void apply(View view) {
        Modifier.params(view).width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
