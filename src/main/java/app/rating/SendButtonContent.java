/*
 * The content lambda an AnimatedVisibility runs for the feedback form's Send button. Each
 * invocation reads the send string and draws an action button wired to the captured click
 * callback. Of the form's change flags, it passes on only those for that callback.
 */
package app.rating;

import b0.Composer;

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
 * The feedback form's Send button, shown once text is typed.
 */
public final class SendButtonContent extends Lambda implements Function3 {
    public final Function0<Unit> sendClick;
    public final int formDirty;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        // changedArg is not read; the button's flags come only from the captured formDirty.
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        String text = p0.h_2.W(com.selbevik.battery.widget.gamingbatterywidget.R.string.send, composer);
        // onSendClick's slot in feedbackForm (0x380) is onClick's slot in actionButton. 0xc00 marks
        // the modifier static.
        ActionButtonKt.actionButton(text, 0, sendClick,
                e.d_2.n(SizeKt.f(Modifier.Companion.$$INSTANCE, 0.0F, 1), 0.0F, 8, 0.0F, 0.0F, 13), composer,
                formDirty & 0x380 | 0xc00, 2);
        return Unit.INSTANCE;
    }

    public SendButtonContent(Function0<Unit> sendClick, int formDirty) {
        // Arity 3 fits the content signature: visibility scope, composer, changed flags.
        super(3);
        this.sendClick = sendClick;
        this.formDirty = formDirty;
    }
}
