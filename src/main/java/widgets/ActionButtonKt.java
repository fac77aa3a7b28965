/*
 * Compose function that hosts a platform Button through AndroidView: ButtonFactory builds the
 * Button, and the update lambda applies the text, start icon and click handler. It first merges
 * the caller's change flags with its own comparisons into a dirty mask. It skips the body when
 * every argument is known unchanged and the composer allows skipping. It then registers a restart
 * lambda so the runtime can run this function again with the same arguments.
 */
package widgets;

import android.content.Context;
import android.widget.Button;

import b0.Composer;
import b0.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.Modifier;

import y1.AndroidView_androidKt;

/**
 * The app's button: its text, with an icon at the start when one is given.
 */
public final class ActionButtonKt {
    /**
     * Slots: text 0xe, icon 0x70, onClick 0x380, modifier 0x1c00. Defaults bit 2 leaves out the
     * icon (0), bit 8 the modifier.
     */
    public static final void actionButton(String text, int icon, Function0<Unit> onClick, Modifier modifier,
            Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(-1129462925);
        int dirty = changed;
        // When the caller left a slot at 0 (unknown), the composer compares with the remembered
        // value: 4 means different and 2 means same, so unchanged text adds 2.
        if ((changed & 0xe) == 0) {
            dirty |= composer.changed(text) ? 4 : 2;
        }
        // A defaulted icon is marked static in its slot (0x30) without any comparison, so it never
        // counts as changed.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // The mask keeps bit 0 and two bits per slot, and 0x492 is "same" in every slot. All four
        // unchanged gives 0x492 ^ 0x492 = 0 and may skip. Changed text (4 instead of 2 in the
        // first slot) leaves a nonzero result and runs the body.
        if ((dirty & 0x16db ^ 0x492) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only when the body runs; the restart lambda passes the
            // defaults mask again, so a re-run resolves them anew.
            if ((defaults & 2) != 0) {
                icon = 0;
            }
            if ((defaults & 8) != 0) {
                modifier = Modifier.Companion.$$INSTANCE;
            }
            // Copied into a final local so the update lambda can capture it.
            final int buttonIcon = icon;
            final class ButtonUpdate extends Lambda implements Function1 {
                @Override
                public Object invoke(Object arg) {
                    // Replaces the text, start drawable and listener each time it runs; icon 0
                    // clears the start drawable, and setOnClickListener replaces the old listener,
                    // so only the latest onClick fires.
                    Button button = (Button) arg;
                    button.setText(text);
                    button.setCompoundDrawablesRelativeWithIntrinsicBounds(buttonIcon, 0, 0, 0);
                    button.setOnClickListener(view -> onClick.invoke());
                    return Unit.INSTANCE;
                }

                ButtonUpdate() {
                    super(1);
                }
            }
            // The modifier's slot (0x1c00) shifted right by 6 lands in AndroidView's modifier slot.
            AndroidView_androidKt.AndroidView(ButtonFactory.INSTANCE, modifier, new ButtonUpdate(), composer,
                    dirty >> 6 & 0x70, 0);
        }
        // endRestartGroup closes the group opened above; when it returns a scope, the runtime can
        // re-run this call through the lambda registered on it.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            final int restartIcon = icon;
            final class ActionButtonRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // changed | 1 sets bit 0, which the 0x16db mask keeps, so the re-run never
                    // skips; passing the same defaults mask reapplies 0 and Companion where they
                    // were defaulted.
                    actionButton(text, restartIcon, onClick, restartModifier, (Composer) composerArg, changed | 1,
                            defaults);
                    return Unit.INSTANCE;
                }

                ActionButtonRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ActionButtonRestart());
        }
    }

    /**
     * Stateless factory shared through INSTANCE: AndroidView calls it with a Context to create the
     * Button, which the update lambda then configures.
     */
    public static final class ButtonFactory extends Lambda implements Function1 {
        public static final ButtonFactory INSTANCE = new ButtonFactory();

        @Override
        public Object invoke(Object context) {
            return new Button((Context) context);
        }

        public ButtonFactory() {
            super(1);
        }
    }
}
