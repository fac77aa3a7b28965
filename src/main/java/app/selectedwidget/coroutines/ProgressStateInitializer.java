/*
 * Captures the screen state once; each invoke divides its level by 100.0F and passes the fraction
 * to e.d_2.i. The float divide keeps small levels: 5 gives 0.05, where integer division would give
 * 0.
 */
package app.selectedwidget.coroutines;

import app.state.SelectedWidgetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The demo's progress starts at the battery level, as a fraction: 42 gives 0.42.
 */
public final class ProgressStateInitializer extends Lambda implements Function0 {
    public final SelectedWidgetState state;

    public ProgressStateInitializer(SelectedWidgetState state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return e.d_2.i(state.level / 100.0F, null, 2, null);
    }
}
