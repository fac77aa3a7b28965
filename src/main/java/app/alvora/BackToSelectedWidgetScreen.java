/*
 * Coroutine body that recomputes whether the back button is shown: it reads the view model's last
 * tapped hero and selected hero, then writes the outcome into the repository's showBackButton
 * flow. invoke builds a fresh copy through create and runs invokeSuspend, which has no suspension
 * points, so it finishes in one call.
 */
package app.alvora;

import com.selbevik.battery.widget.gamingbatterywidget.ui.alvora.AlvoRaViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.selbevik.battery.widget.gamingbatterywidget.ui.alvora.AlvoRaViewModel$handleBackToSelectedWidgetScreen$1", f = "AlvoRaViewModel.kt", l = {}, m = "invokeSuspend")
public final class BackToSelectedWidgetScreen extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AlvoRaViewModel viewModel;

    public BackToSelectedWidgetScreen(AlvoRaViewModel alvoRaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = alvoRaViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; the copy is bound to the same view model, so each invoke
        // runs on its own continuation.
        return (Continuation) new BackToSelectedWidgetScreen(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BackToSelectedWidgetScreen) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed Result; otherwise the argument is unused.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow<Boolean> showBackButton = this.viewModel.repository.getShowBackButton();
        AlvoRaViewModel viewModel = this.viewModel;
        int lastTappedHeroId = viewModel.lastTappedHeroId;
        boolean shouldShowBackBtn;
        // -1 means no hero tapped, and the button stays hidden. Otherwise it shows only when the
        // tapped hero differs, e.g. lastTappedHeroId 3, selectedHeroId 5 gives true, and
        // selectedHeroId 3 gives false.
        if(lastTappedHeroId != -1) {
            shouldShowBackBtn = viewModel.selectedHeroId != lastTappedHeroId;
        }
        else shouldShowBackBtn = false;

        // A MutableStateFlow emits nothing when set to an equal value, so repeating the same
        // outcome does not notify collectors again.
        showBackButton.setValue(shouldShowBackBtn);
        return Unit.INSTANCE;
    }
}
