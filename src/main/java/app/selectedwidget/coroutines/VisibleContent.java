/*
 * The content lambda an AnimatedVisibility runs while the demo is open: an embedded platform
 * SeekBar, followed by a close icon button. ProgressBarFactory builds the bar once per
 * AndroidView. ProgressBarUpdate copies progressState into the bar and installs a listener that
 * reports each move through ProgressUpdater. The close button runs DismissAction with the dismiss
 * callback and visibleState, the same state HiddenContent sets to open the demo.
 */
package app.selectedwidget.coroutines;

import android.content.Context;
import android.widget.SeekBar;

import app.state.SelectedWidgetState;

import b0.Composer;
import b0.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.Modifier;

import p.AnimatedVisibilityScope;

import u.SizeKt;

import y1.AndroidView_androidKt;

import z.IconButtonKt;

/**
 * The open demo: a progress control that drives the meter's percent (through progressState,
 * which OverlayUpdater reads while the demo is open) and the close icon, which hides the demo and
 * then runs the panel's dismiss callback (DismissAction).
 */
public final class VisibleContent extends Lambda implements Function3 {
    public final SelectedWidgetState state;
    public final MutableState<Float> progressState;
    public final MutableState<Boolean> visibleState;
    public final Function0<Unit> dismissCallback;
    /** The panel's change bits: state 0xe, dismiss callback 0x70. */
    public final int bits;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        // Made once per invocation and shared by the listener installed below.
        ProgressUpdater onProgress = new ProgressUpdater(progressState);
        final class ProgressBarUpdate extends Lambda implements Function1 {
            @Override
            public Object invoke(Object arg) {
                // AndroidView runs this update after creating the bar and again on recomposition
                // when state it reads changes, so it can run many times for one bar.
                SeekBar bar = (SeekBar) arg;
                // Scales the stored fraction to the bar's 0 to 100 range; the cast truncates, so
                // 0.427 becomes 42.
                bar.setProgress((int) (progressState.getValue().floatValue() * 100));
                // A SeekBar holds one change listener, so each update replaces the previous one
                // rather than adding another.
                bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // 42 of 100 becomes 0.42, which the meter shows as 42 percent.
                        onProgress.invoke(progress / 100.0F);
                    }

                    // Touch start and stop need no handling; only value changes are forwarded.
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
                return Unit.INSTANCE;
            }

            ProgressBarUpdate() {
                super(1);
            }
        }
        // The factory is a shared stateless instance, so invocations allocate none.
        AndroidView_androidKt.AndroidView(ProgressBarFactory.INSTANCE,
                e.d_2.n(SizeKt.f(Modifier.Companion.$$INSTANCE, 0.0F, 1), 0.0F, 16, 0.0F, 0.0F, 13),
                new ProgressBarUpdate(), composer, 48, 0);
        // A fresh DismissAction on each invocation carries the current dismiss callback and the
        // shared visibility state.
        IconButtonKt.IconButton(new DismissAction(dismissCallback, visibleState), Modifier.Companion.$$INSTANCE,
                WidgetComposables.closeIcon, composer, 0, 0);
        return Unit.INSTANCE;
    }

    public VisibleContent(SelectedWidgetState state, MutableState<Float> progressState,
            MutableState<Boolean> visibleState, Function0<Unit> dismissCallback, int bits) {
        super(3);
        this.state = state;
        this.progressState = progressState;
        this.visibleState = visibleState;
        this.dismissCallback = dismissCallback;
        this.bits = bits;
    }

    public static final class ProgressBarFactory extends Lambda implements Function1 {
        public static final ProgressBarFactory INSTANCE = new ProgressBarFactory();

        @Override
        public Object invoke(Object context) {
            SeekBar bar = new SeekBar((Context) context);
            // A max of 100 makes progress a whole percent, matching the scaling in both
            // directions: dragging to 63 stores 0.63, which reads back as 63.
            bar.setMax(100);
            return bar;
        }

        public ProgressBarFactory() {
            super(1);
        }
    }
}
