package app.selectedwidget.coroutines;

import androidx.compose.ui.platform.b2_2;
import androidx.compose.ui.platform.q0_2;

import app.state.SelectedWidgetState;
import app.theme.AppTheme;

import b0.l2_2;
import b0.s1_2;
import b0.t0_2;
import b0.u1_2;

import d1.t_2;

import java.util.Objects;

import r0.f0_2;

import u.z0_2;

public final class WidgetPanel {
    /**
     * Bit 1 of defaultBits defaults state and bit 2 defaults the dismiss callback; changed carries
     * the caller's flags.
     */
    public static final void showPanel(final SelectedWidgetState state, q7.a_2<g7.n_2> dismissCallback, b0.g_2 parentComposer, final int changed, final int defaultBits) {
        r7.l_2.d(state, "state");
        b0.g_2 composer = parentComposer.a(1062169009);
        Object obj = b0.o_2.a;
        // Change flags telling which parameters differ from the previous composition
        int dirty;
        // State uses the low three bits: 6 when defaulted, otherwise 4 or 2 depending on
        // composer.C(state).
        if ((defaultBits & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.C(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The dismiss callback uses mask 0x70: 0x30 when defaulted, otherwise 32 or 16.
        int dismissDefaulted = defaultBits & 2;
        if (dismissDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.C(dismissCallback) ? 32 : 16;
        }
        // The 0x5b mask keeps both parameter slots; 0x12 is 16 plus 2, so only both-unchanged
        // flags allow the skip.
        if ((dirty & 0x5b ^ 0x12) == 0 && composer.j()) {
            composer.h();
        } else {
            if (dismissDefaulted != 0) {
                // A defaulted callback does nothing when invoked.
                dismissCallback = EmptyCallback.instance;
            }
            // Copied into finals so the nested content class can capture them.
            final int bits = dirty;
            final q7.a_2<g7.n_2> dismissCallback2 = dismissCallback;

            final class PanelContent extends r7.m_2 implements q7.p_2 {
                public final static boolean readBoolean(t0_2<Boolean> read) {
                    return read.getValue().booleanValue();
                }

                @Override
                public final Object a0(Object object, Object obj) {
                    b0.g_2 currentComposer = (b0.g_2) object;
                    if ((((Number) obj).intValue() & 0xb ^ 2) == 0 && currentComposer.j()) {
                        currentComposer.h();
                    } else {
                        m0.f_2.a_2 panelModifier = m0.f_2.a_2.m;
                        m0.f_2 fillWidthForm = z0_2.f(panelModifier, 0.0F, 1);
                        Object obj2 = b0.o_2.a;
                        m0.f_2 panelBox = e.e_2.t(fillWidthForm, currentComposer.A(z.i_2.a_5).a(), f0_2.a);
                        // The same 16 is used for three padding sides, with 56 in the second
                        // position.
                        float dp = 16;
                        m0.f_2 panelPadding = e.d_2.m(panelBox, dp, (float) 56, dp, dp);
                        m0.a_2.b_2 centerAlignment = m0.a_2.a_3.l;
                        currentComposer.k(-1113030915);

                        t_2 columnMeasurePolicy = u.m_2.a(u.d_2.c, centerAlignment, currentComposer, 48);
                        currentComposer.k(1376089394);
                        x1.b_2 density = currentComposer.A(q0_2.e_4);
                        x1.j_2 layoutDirection = currentComposer.A(q0_2.j_3);
                        b2_2 viewConfiguration = currentComposer.A(q0_2.n_3);
                        Objects.requireNonNull(f1.a_2.f);
                        q7.a_2<f1.a_2> nodeFactory = f1.a_2.a_3.b_4;
                        q7.q_2<u1_2<f1.a_2>, b0.g_2, Integer, g7.n_2> materialized = d1.p_2.a(panelPadding);
                        // The throw runs only if the preceding call returns, so a wrong applier
                        // type never builds the node.
                        if (!(currentComposer.B() instanceof b0.d_2)) {
                            e.e_2.D();
                            throw null;
                        }
                        currentComposer.i();
                        // Chooses between creating the node with the factory and reusing the
                        // existing one.
                        if (currentComposer.G()) {
                            currentComposer.H(nodeFactory);
                        } else {
                            currentComposer.L();
                        }
                        currentComposer.v();
                        l2_2.a(currentComposer, columnMeasurePolicy, f1.a_2.a_3.e_4);
                        l2_2.a(currentComposer, density, f1.a_2.a_3.d_4);
                        l2_2.a(currentComposer, layoutDirection, f1.a_2.a_3.f);
                        u1_2 skippableUpdate = z.d_2.a(currentComposer, viewConfiguration, f1.a_2.a_3.g, currentComposer, "composer", currentComposer);
                        Integer zero = 0;
                        ((i0.b_2) (Object) materialized).Z(skippableUpdate, currentComposer, zero);
                        currentComposer.k(2058660585);
                        currentComposer.k(276693625);
                        u.o_2 columnColumn = u.o_2.a;
                        t0_2<Boolean> visibleState = (t0_2<Boolean>) j0.d_2.a(new Object[0], null, null, VisibleStateInitializer.instance, currentComposer, 6);
                        Object[] noInputs = new Object[0];
                        currentComposer.k(-3686930);
                        boolean stateChanged = currentComposer.C(state);
                        Object progressInit = currentComposer.r();
                        // The initializer is cached and rebuilt only when state changes or nothing
                        // is cached yet.
                        if (stateChanged || progressInit == b0.g_2.a_2.b) {
                            progressInit = new ProgressStateInitializer(state);
                            currentComposer.g(progressInit);
                        }
                        currentComposer.p();
                        t0_2<Float> progressState = (t0_2<Float>) j0.d_2.a(noInputs, null, null, (q7.a_2) progressInit, currentComposer, 6);
                        m0.f_2 overlayModifier = z0_2.j(m0.f_2.a_2.m, (float) 200, (float) 200);
                        OverlayViewFactory factory = OverlayViewFactory.instance;
                        currentComposer.k(-3686095);
                        // The non-short-circuit | checks and records all three inputs on every
                        // pass.
                        boolean invalidateState = currentComposer.C(visibleState) | currentComposer.C(progressState) | currentComposer.C(state);
                        Object update = currentComposer.r();
                        if (invalidateState || update == b0.g_2.a_2.b) {
                            update = new OverlayUpdater(state, visibleState, progressState);
                            currentComposer.g(update);
                        }
                        currentComposer.p();
                        // The meter overlay is sized 200 by 200.
                        y1.b_2.a(factory, overlayModifier, (q7.l_2) update, currentComposer, 54, 0);


                        // Only one of the two sections is visible, chosen by visibleState; both
                        // receive the same flags.
                        p.d_2.b(columnColumn, PanelContent.readBoolean(visibleState), null, null, null, null, (q7.q_2) e.e_2.w(currentComposer, -819892670, true, new VisibleContent(state, progressState, visibleState, dismissCallback2, bits)), currentComposer, 1572870, 30);


                        p.d_2.b(columnColumn, !((Boolean) visibleState.getValue()).booleanValue(), null, null, null, null, (q7.q_2) e.e_2.w(currentComposer, -819894000, true, new HiddenContent(visibleState, progressState, state, bits)), currentComposer, 1572870, 30);
                        // Closes the groups opened above in reverse order; the number of closes
                        // must match the number of opens.
                        currentComposer.p();
                        currentComposer.p();
                        currentComposer.q();
                        currentComposer.p();
                        currentComposer.p();
                    }
                    return g7.n_2.a;
                }

                PanelContent() {
                    super(2);
                }
            }

            AppTheme.apply((q7.p_2) e.e_2.w(composer, -819895740, true, new PanelContent()), composer, 6);
        }
        // When a scope exists, it gets a restart block so the panel can rerun with the same
        // arguments.
        s1_2 scopeUpdateScope = composer.D();
        if (scopeUpdateScope != null) {
            final int finalBits = changed;
            final q7.a_2<g7.n_2> finalDismissCallback = dismissCallback;

            // Recomposes this panel when its scope is invalidated
            final class PanelRetry extends r7.m_2 implements q7.p_2 {
                @Override
                public final Object a0(Object obj, Object objRef) {
                    ((Number) objRef).intValue();
                    // The rerun sets bit 1 of changed and reuses the original defaultBits.
                    WidgetPanel.showPanel(state, finalDismissCallback, (b0.g_2) obj, finalBits | 1, defaultBits);
                    return g7.n_2.a;
                }

                PanelRetry() {
                    super(2);
                }
            }
            scopeUpdateScope.a(new PanelRetry());
        }
    }

    public static final class EmptyCallback extends r7.m_2 implements q7.a_2 {
        public static final EmptyCallback instance = new EmptyCallback();

        public EmptyCallback() {
            super(0);
        }

        @Override
        public final Object s() {
            return g7.n_2.a;
        }
    }
}
