/*
 * Creates a new UltMeterView from the Context it is given; WidgetPanel hands the shared instance
 * to AndroidView as the view factory, and OverlayUpdater then updates the views it makes.
 */
package app.selectedwidget.coroutines;

import android.content.Context;

import app.progress.UltMeterView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OverlayViewFactory extends Lambda implements Function1 {
    public static final OverlayViewFactory instance = new OverlayViewFactory();

    @Override
    public final Object invoke(Object object) {
        Context it = (Context) object;
        Intrinsics.checkNotNullParameter(it, "it");
        return new UltMeterView(it, null, 0, 6);
    }

    public OverlayViewFactory() {
        super(1);
    }
}
