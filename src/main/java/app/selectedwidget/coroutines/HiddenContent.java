/*
 * The content lambda an AnimatedVisibility runs while the demo is hidden. It draws one show_demo
 * button. The button's click seeds the shared progress state from the battery level and then sets
 * the shared visibility state to true. VisibleContent reads the same two states, so the click
 * hands the panel over to that lambda.
 */
package app.selectedwidget.coroutines;

import app.state.SelectedWidgetState;

import b0.Composer;
import b0.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.Modifier;

import p.AnimatedVisibilityScope;

import u.SizeKt;

import widgets.ActionButtonKt;

/**
 * The demo opener, shown while the demo is closed: it starts the demo's progress at the current
 * battery level and opens the demo.
 */
public final class HiddenContent extends Lambda implements Function3 {
    public final MutableState<Boolean> visibleState;
    public final MutableState<Float> progressState;
    public final SelectedWidgetState state;
    /** The panel's change bits: state 0xe, dismiss callback 0x70. */
    public final int bits;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        // Built on every invocation; it reads the captured state when clicked, not when built.
        final class OpenDemo extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Progress is set before visibility so the revealed seek bar first binds at the
                // current level; level 73 gives 0.73.
                progressState.setValue(state.level / 100.0F);
                visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            OpenDemo() {
                super(0);
            }
        }
        String text = p0.h_2.W(com.selbevik.battery.widget.gamingbatterywidget.R.string.show_demo, composer);
        // No captured value is forwarded, so the flags are the constant 0xc00.
        ActionButtonKt.actionButton(text, 0, new OpenDemo(),
                e.d_2.n(SizeKt.f(Modifier.Companion.$$INSTANCE, 0.0F, 1), 0.0F, 16, 0.0F, 0.0F, 13), composer, 0xc00, 2);
        return Unit.INSTANCE;
    }

    public HiddenContent(MutableState<Boolean> visibleState, MutableState<Float> progressState,
            SelectedWidgetState state, int bits) {
        super(3);
        this.visibleState = visibleState;
        this.progressState = progressState;
        this.state = state;
        this.bits = bits;
    }
}
