/*
 * Turns a Flow of screen state into a ComposeView for a fragment. The flow is turned into LiveData
 * and observed with the fragment's view lifecycle. Each value is written into a MutableState that
 * the composable content reads, so each write triggers a recomposition. Call it from onCreateView
 * or later, because the view lifecycle owner must already exist, and the fragment must be attached
 * for requireContext.
 */
package composeui;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;

import b0.Composer;
import b0.MutableState;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;

/**
 * Fragment screens drawn with Compose.
 */
public final class ComposeFragmentKt {
    /**
     * A view composing content with the flow's latest value (initial until the first arrives). Each
     * new value recomposes it while the fragment's view is started. The flow is collected in
     * context; defaults bit 4 leaves that out (EmptyCoroutineContext).
     */
    public static final <T> View ComposeFragment(Fragment fragment, Flow<? extends T> state, T initial,
            CoroutineContext context, Function3 content, int defaults) {
        // These checks matter for Java callers: a null fragment, state or content throws at once,
        // while initial and context may be null.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(content, "content");
        // Example: defaults 4 gives 4 & 4 = 4, so the passed context is replaced; defaults 0 keeps
        // the passed context.
        if ((defaults & 4) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        MutableState<T> current = e.d_2.i(initial, null, 2, null);
        // LiveData removes this observer when the view is destroyed, so a recreated view starts a
        // fresh observation and earlier ones do not pile up.
        FlowLiveDataConversions.asLiveData(state, context).observe(fragment.getViewLifecycleOwner(), current::setValue);
        final class ScreenContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;
                // Skips only when changed & 0xb equals 2 and the composer allows skipping.
                // Example: changed 2 gives 2 ^ 2 = 0, a skip; changed 3 gives 3 ^ 2 = 1, so the
                // content runs.
                if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading the value here makes each new value recompose this content.
                    content.invoke(current.getValue(), composer, 0);
                }
                return Unit.INSTANCE;
            }

            ScreenContent() {
                // Arity 2, matching the composer and changed arguments of invoke.
                super(2);
            }
        }
        ComposeView view = new ComposeView(fragment.requireContext());
        view.setContent(e.e_2.x(-1200624218, true, new ScreenContent()));
        return view;
    }
}
