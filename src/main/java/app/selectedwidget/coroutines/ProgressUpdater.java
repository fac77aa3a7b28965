package app.selectedwidget.coroutines;

import b0.t0_2;

public final class ProgressUpdater extends r7.m_2 implements q7.l_2 {
    public final t0_2<Float> progress;

    public ProgressUpdater(t0_2<Float> progress) {
        super(1);
        this.progress = progress;
    }

    @Override
    public final Object l0(Object obj) {
        // Accepts any Number and stores its float value in the state.
        progress.setValue(((Number) obj).floatValue());
        return g7.n_2.a;
    }
}
