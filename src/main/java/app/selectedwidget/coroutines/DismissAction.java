package app.selectedwidget.coroutines;

import b0.t0_2;

public final class DismissAction extends r7.m_2 implements q7.a_2 {
    public final q7.a_2<g7.n_2> onDismiss;
    public final t0_2<Boolean> visible;

    @Override
    public final Object s() {
        // Hides the panel before the callback, so the state changes even if the callback throws.
        visible.setValue(Boolean.FALSE);
        onDismiss.s();
        return g7.n_2.a;
    }

    public DismissAction(q7.a_2<g7.n_2> onDismiss, t0_2<Boolean> visible) {
        super(0);
        this.onDismiss = onDismiss;
        this.visible = visible;
    }
}
