/*
 * No-argument lambda that sets the visible state to false and then invokes the dismiss callback,
 * returning Unit.
 */
package app.selectedwidget.coroutines;

import b0.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final Function0<Unit> onDismiss;
    public final MutableState<Boolean> visible;

    @Override
    public final Object invoke() {
        // Cleared before onDismiss runs, so the callback already observes visible as false.
        visible.setValue(Boolean.FALSE);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    public DismissAction(Function0<Unit> onDismiss, MutableState<Boolean> visible) {
        super(0);
        this.onDismiss = onDismiss;
        this.visible = visible;
    }
}
