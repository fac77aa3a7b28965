/*
 * Handles text submitted from the rating dialog. invoke takes the feedback string, reads the
 * current rating from the fragment's view model and sends an email built from the feedback subject
 * and a body.
 */
package com.selbevik.battery.widget.gamingbatterywidget.ui.rateus;

import com.selbevik.battery.widget.gamingbatterywidget.R;

import feedback.FeedbackEmail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import uiutil.UiUtilsKt;

public final class FeedbackHandler extends Lambda implements Function1 {
    public final RateUsFragment fragment;

    public FeedbackHandler(RateUsFragment rateUsFragment) {
        super(1);
        this.fragment = rateUsFragment;
    }

    @Override
    public Object invoke(Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "it");
        RateUsViewModel viewModel = RateUsFragment.getViewModel(this.fragment);
        Intrinsics.checkNotNullParameter(str, "feedback");
        // The body is the my_rating_is text, the rating, a blank line, then the feedback.
        // ratingState must already hold a value, since its rating is read without a null check.
        viewModel.emailSender.send(new FeedbackEmail("support@mail.example",
                UiUtilsKt.getString(R.string.gbw_feedback),
                UiUtilsKt.getString(R.string.my_rating_is) + viewModel.ratingState.getValue().rating
                        + "\n\n" + str));
        return Unit.INSTANCE;
    }
}
