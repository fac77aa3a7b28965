/*
 * Composable lambda that feedbackForm uses as its text field's label. It draws rate.feedbackHint,
 * and it skips that work when the composer reports nothing new.
 */
package app.rating;

import b0.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import z.TextKt;

public final class FeedbackLabel extends Lambda implements Function2 {
    public final RatingState rate;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With changed 2, 2 & 0xb = 2 and 2 xor 2 = 0, so a skipping composer jumps past the text.
        // With bit 0 set, the xor leaves 1 and the text is drawn.
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.b(rate.feedbackHint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    public FeedbackLabel(RatingState rate) {
        super(2);
        this.rate = rate;
    }
}
