// Stand-in for Jetpack Compose: ComposeView, a FrameLayout holding the views of a composition.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

import b0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ComposeView extends FrameLayout {
    private final Composer composer;

    public ComposeView(Context context) {
        super(context);
        composer = new Composer(context, this);
    }

    public final void setContent(Function2<? super Composer, ? super Integer, Unit> content) {
        // Composes at once here; Compose's ComposeView waits until it is attached to a window.
        composer.compose(content);
    }
}
