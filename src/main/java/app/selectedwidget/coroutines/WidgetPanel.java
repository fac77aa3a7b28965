/*
 * Composable panel for a SelectedWidgetState, drawn inside AppTheme as a column holding an
 * UltMeterView overlay and two AnimatedVisibility blocks, one shown while a shared visible flag is
 * true and one while it is false. showPanel first merges the caller's change flags with its own
 * comparisons to decide whether it may skip; otherwise it builds the column node and creates or
 * reuses the visible flag, the progress state and the overlay's update callback. After the group
 * ends it registers PanelRetry, so an invalidated scope calls showPanel again with the same
 * arguments.
 */
package app.selectedwidget.coroutines;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.state.SelectedWidgetState;
import app.theme.AppTheme;

import b0.Applier;
import b0.Composer;
import b0.MutableState;
import b0.ScopeUpdateScope;
import b0.SkippableUpdater;
import b0.Updater;

import d1.LayoutKt;
import d1.MeasurePolicy;

import f1.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.Alignment;
import m0.Modifier;

import p.AnimatedVisibilityKt;

import r0.f0_2;

import u.Arrangement;
import u.ColumnKt;
import u.ColumnScopeInstance;
import u.SizeKt;

import x1.Density;
import x1.LayoutDirection;

import y1.AndroidView_androidKt;

import z.ColorsKt;

public final class WidgetPanel {
    /**
     * changed holds the caller's change bits, three per parameter with state in bits 1 to 3 and
     * dismissCallback in bits 4 to 6, and bit 0 set on restarts; defaultBits has 1 for a defaulted
     * state and 2 for a defaulted dismissCallback.
     */
    public static final void showPanel(final SelectedWidgetState state, Function0<Unit> dismissCallback, Composer parentComposer, final int changed, final int defaultBits) {
        Intrinsics.checkNotNullParameter(state, "state");
        Composer composer = parentComposer.startRestartGroup(1062169009);
        // Change flags telling which parameters differ from the previous composition
        int dirty;
        // State uses the low three bits: 6 when defaulted, otherwise 4 or 2 depending on
        // composer.changed(state).
        if ((defaultBits & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Zero in bits 1 to 3 means the caller gave no information about state, so the
            // composer compares it with the last composition.
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // dismissCallback follows the same scheme in bits 4 to 6: 0x30 when defaulted, otherwise
        // 32 or 16 from composer.changed unless the caller already filled those bits.
        int dismissDefaulted = defaultBits & 2;
        if (dismissDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(dismissCallback) ? 32 : 16;
        }
        // Since & binds before ^, this is zero only when state's checked bits read 2,
        // dismissCallback's read 16 and bit 0 is clear; e.g. dirty 0x12 skips, while 0x14 (state
        // changed) leaves 0x02 and runs the body.
        if ((dirty & 0x5b ^ 0x12) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (dismissDefaulted != 0) {
                // A defaulted dismissCallback becomes the shared no-op before anything below
                // captures it.
                dismissCallback = EmptyCallback.instance;
            }
            // Copies are needed because dirty and dismissCallback are reassigned above, and local
            // classes may only capture effectively final variables.
            final int bits = dirty;
            final Function0<Unit> dismissCallback2 = dismissCallback;

            final class PanelContent extends Lambda implements Function2 {
                public final boolean readBoolean(MutableState<Boolean> read) {
                    return read.getValue().booleanValue();
                }

                @Override
                public final Object invoke(Object object, Object obj) {
                    Composer currentComposer = (Composer) object;
                    // Same skip test as in showPanel, applied to the change flags passed into this
                    // lambda.
                    if ((((Number) obj).intValue() & 0xb ^ 2) == 0 && currentComposer.getSkipping()) {
                        currentComposer.skipToGroupEnd();
                    } else {
                        Modifier.Companion panelModifier = Modifier.Companion.$$INSTANCE;
                        Modifier fillWidthForm = SizeKt.f(panelModifier, 0.0F, 1);
                        Modifier panelBox = e.e_2.t(fillWidthForm, currentComposer.consume(ColorsKt.LocalColors).a(), f0_2.a);
                        float dp = 16;
                        Modifier panelPadding = e.d_2.m(panelBox, dp, (float) 56, dp, dp);
                        Alignment.Horizontal centerAlignment = Alignment.Companion.CenterHorizontally;
                        // Opens two replaceable groups, then a node, then two more groups; the
                        // five end calls after the second AnimatedVisibility close them in reverse
                        // order, and they must stay balanced.
                        currentComposer.startReplaceableGroup(-1113030915);

                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerAlignment, currentComposer, 48);
                        currentComposer.startReplaceableGroup(1376089394);
                        Density density = currentComposer.consume(CompositionLocalsKt.LocalDensity);
                        LayoutDirection layoutDirection = currentComposer.consume(CompositionLocalsKt.LocalLayoutDirection);
                        ViewConfiguration viewConfiguration = currentComposer.consume(CompositionLocalsKt.LocalViewConfiguration);
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.Constructor;
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(panelPadding);
                        // If the applier is not an Applier, e.e_2.D is called, and throw null
                        // raises a NullPointerException should it return.
                        if (!(currentComposer.getApplier() instanceof Applier)) {
                            e.e_2.D();
                            throw null;
                        }
                        currentComposer.startReusableNode();
                        // On first composition the composer is inserting, so a node is created
                        // from the ComposeUiNode constructor; later compositions reuse the
                        // existing node.
                        if (currentComposer.getInserting()) {
                            currentComposer.createNode(nodeFactory);
                        } else {
                            currentComposer.useNode();
                        }
                        currentComposer.disableReusing();
                        Updater.a(currentComposer, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                        Updater.a(currentComposer, density, ComposeUiNode.Companion.SetDensity);
                        Updater.a(currentComposer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
                        SkippableUpdater skippableUpdate = z.d_2.a(currentComposer, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, currentComposer, "composer", currentComposer);
                        Integer zero = 0;
                        materialized.invoke(skippableUpdate, currentComposer, zero);
                        currentComposer.startReplaceableGroup(2058660585);
                        currentComposer.startReplaceableGroup(276693625);
                        ColumnScopeInstance columnColumn = ColumnScopeInstance.INSTANCE;
                        // A single visible flag, created through VisibleStateInitializer with no
                        // input keys, is shared by the overlay updater and both visibility blocks.
                        MutableState<Boolean> visibleState = (MutableState<Boolean>) j0.d_2.a(new Object[0], null, null, VisibleStateInitializer.instance, currentComposer, 6);
                        Object[] noInputs = new Object[0];
                        // Keeps the progress initializer in the composer keyed on state: it is
                        // rebuilt on first composition, when the stored value is Empty, or when
                        // state changes, otherwise the stored instance is reused.
                        currentComposer.startReplaceableGroup(-3686930);
                        boolean stateChanged = currentComposer.changed(state);
                        Object progressInit = currentComposer.rememberedValue();
                        if (stateChanged || progressInit == Composer.Companion.Empty) {
                            progressInit = new ProgressStateInitializer(state);
                            currentComposer.updateRememberedValue(progressInit);
                        }
                        currentComposer.endReplaceableGroup();
                        MutableState<Float> progressState = (MutableState<Float>) j0.d_2.a(noInputs, null, null, (Function0) progressInit, currentComposer, 6);
                        Modifier overlayModifier = SizeKt.j(Modifier.Companion.$$INSTANCE, (float) 200, (float) 200);
                        OverlayViewFactory factory = OverlayViewFactory.instance;
                        currentComposer.startReplaceableGroup(-3686095);
                        // Uses | rather than || so all three changed calls run every time; each
                        // call reads and updates its own stored value, and skipping one would
                        // misalign those read afterwards.
                        boolean invalidateState = currentComposer.changed(visibleState) | currentComposer.changed(progressState) | currentComposer.changed(state);
                        Object update = currentComposer.rememberedValue();
                        // A new OverlayUpdater is built only when one of its three captured values
                        // changes, so AndroidView otherwise keeps the same update instance.
                        if (invalidateState || update == Composer.Companion.Empty) {
                            update = new OverlayUpdater(state, visibleState, progressState);
                            currentComposer.updateRememberedValue(update);
                        }
                        currentComposer.endReplaceableGroup();
                        // AndroidView builds the UltMeterView through the shared factory and
                        // applies the update callback, which reads both visibleState and
                        // progressState.
                        AndroidView_androidKt.AndroidView(factory, overlayModifier, (Function1) update, currentComposer, 54, 0);


                        // While visibleState is true this block shows VisibleContent, which
                        // receives state, both mutable states, the dismiss callback and the dirty
                        // flags.
                        AnimatedVisibilityKt.b(columnColumn, readBoolean(visibleState), null, null, null, null, (Function3) e.e_2.w(currentComposer, -819892670, true, new VisibleContent(state, progressState, visibleState, dismissCallback2, bits)), currentComposer, 1572870, 30);


                        // The opposite condition drives HiddenContent, so the two blocks never
                        // target visibility at the same time.
                        AnimatedVisibilityKt.b(columnColumn, !((Boolean) visibleState.getValue()).booleanValue(), null, null, null, null, (Function3) e.e_2.w(currentComposer, -819894000, true, new HiddenContent(visibleState, progressState, state, bits)), currentComposer, 1572870, 30);
                        currentComposer.endReplaceableGroup();
                        currentComposer.endReplaceableGroup();
                        currentComposer.endNode();
                        currentComposer.endReplaceableGroup();
                        currentComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                PanelContent() {
                    super(2);
                }
            }

            AppTheme.apply((Function2) e.e_2.w(composer, -819895740, true, new PanelContent()), composer, 6);
        }
        // endRestartGroup can return null, and only when a scope comes back is a restart lambda
        // registered.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The caller's raw changed bits are kept, not dirty; the retry adds bit 0, which the
            // skip test's 0x5b mask catches, so a re-run body is never skipped.
            final int finalBits = changed;
            final Function0<Unit> finalDismissCallback = dismissCallback;

            // Recomposes this panel when its scope is invalidated
            final class PanelRetry extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object objRef) {
                    WidgetPanel.showPanel(state, finalDismissCallback, (Composer) obj, finalBits | 1, defaultBits);
                    return Unit.INSTANCE;
                }

                PanelRetry() {
                    super(2);
                }
            }
            // On invalidation the composer calls PanelRetry with a Composer, re-entering showPanel
            // with the captured state, callback and defaultBits.
            scopeUpdateScope.updateScope(new PanelRetry());
        }
    }

    /**
     * Shared no-op that stands in for a defaulted dismissCallback; it only returns Unit.
     */
    public static final class EmptyCallback extends Lambda implements Function0 {
        public static final EmptyCallback instance = new EmptyCallback();

        public EmptyCallback() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }
}
