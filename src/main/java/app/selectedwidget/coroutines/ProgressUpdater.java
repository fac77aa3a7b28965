/*
 * Writes each value it receives into the progress state as a float, so any Number type is accepted
 * and narrowed; nothing limits the range.
 */
package app.selectedwidget.coroutines;

import b0.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressUpdater extends Lambda implements Function1 {
    public final MutableState<Float> progress;

    public ProgressUpdater(MutableState<Float> progress) {
        super(1);
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        progress.setValue(((Number) obj).floatValue());
        return Unit.INSTANCE;
    }
}
