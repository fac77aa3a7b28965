package app.selectedwidget.coroutines;

import android.content.Context;

import app.progress.UltMeterView;

public final class OverlayViewFactory extends r7.m_2 implements q7.l_2 {
    public static final OverlayViewFactory instance = new OverlayViewFactory();

    @Override
    public final Object l0(Object object) {
        Context it = (Context) object;
        r7.l_2.d(it, "it");
        // Each call builds a new meter view from the given context and no attributes.
        return new UltMeterView(it, null, 0, 6);
    }

    public OverlayViewFactory() {
        super(1);
    }
}
