package app.selectedwidget.coroutines;

import b0.t0_2;

import app.progress.UltMeterView;
import app.state.SelectedWidgetState;

public final class OverlayUpdater extends r7.m_2 implements q7.l_2 {
    public final t0_2<Float> progressState;
    public final t0_2<Boolean> expandedState;
    public final SelectedWidgetState state;

    public OverlayUpdater(SelectedWidgetState state, t0_2<Boolean> expandedState, t0_2<Float> progressState) {
        super(1);
        this.state = state;
        this.expandedState = expandedState;
        this.progressState = progressState;
    }


    @Override
    public final Object l0(Object obj2) {
        UltMeterView view = (UltMeterView) obj2;
        r7.l_2.d(view, "it");
        // When expanded, the fraction is scaled and truncated, so 0.425 becomes 42; otherwise the
        // stored level is used.
        view.percent = expandedState.getValue().booleanValue() ? (int) ((((Number) progressState.getValue()).floatValue() * (float) 100)) : state.level;
        // Percent is assigned directly as a field, so the view must be redrawn by hand.
        view.invalidate();
        view.setUltIconRes(state.widget.ultIconRes);
        return g7.n_2.a;
    }
}
