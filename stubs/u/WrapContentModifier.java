// Stand-in for Jetpack Compose: wrapContentWidth/Height; views wrap their content already and
// the column aligns them, so nothing is set.
package u;

import android.view.View;

import m0.Modifier;

public final class WrapContentModifier implements Modifier {
    @Override
    public void apply(View view) {
    }
}
