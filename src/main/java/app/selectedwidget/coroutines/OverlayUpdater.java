/*
 * Update callback for an UltMeterView: each call sets the meter's percent from either the live
 * progress or the state's level, redraws it, then applies the widget's icon resource.
 */
package app.selectedwidget.coroutines;

import b0.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.progress.UltMeterView;
import app.state.SelectedWidgetState;

public final class OverlayUpdater extends Lambda implements Function1 {
    public final MutableState<Float> progressState;
    public final MutableState<Boolean> expandedState;
    public final SelectedWidgetState state;

    public OverlayUpdater(SelectedWidgetState state, MutableState<Boolean> expandedState, MutableState<Float> progressState) {
        super(1);
        this.state = state;
        this.expandedState = expandedState;
        this.progressState = progressState;
    }


    @Override
    public final Object invoke(Object obj2) {
        UltMeterView view = (UltMeterView) obj2;
        Intrinsics.checkNotNullParameter(view, "it");
        // Expanded shows progress scaled by 100 and truncated, e.g. 0.456 becomes 45.6 and then
        // 45; collapsed shows state.level unchanged.
        view.percent = expandedState.getValue().booleanValue() ? (int) ((((Number) progressState.getValue()).floatValue() * (float) 100)) : state.level;
        // percent is a plain field, so assigning it triggers no redraw on its own.
        view.invalidate();
        view.setUltIconRes(state.widget.charUltIcon);
        return Unit.INSTANCE;
    }
}
