// Stand-in for Jetpack Compose: AndroidView, hosting the view factory makes on the first
// composition; update runs on every composition (its state reads recompose the caller).
package y1;

import android.view.View;

import b0.Composer;

import kotlin.jvm.functions.Function1;

import m0.Modifier;

public final class AndroidView_androidKt {
    @SuppressWarnings("unchecked")
    public static final void AndroidView(Function1 factory, Modifier modifier, Function1 update, Composer composer,
            int changed, int defaults) {
        composer.startReplaceableGroup(-1783766393);
        View view = composer.startView(factory, true);
        modifier.apply(view);
        update.invoke(view);
        composer.endNode();
        composer.endReplaceableGroup();
    }
}
