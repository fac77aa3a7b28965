package com.selbevik.battery.widget.gamingbatterywidget.ui.rateus;

import b8.f_2;

import functions.Function1;

import jvminternal.Lambda;

import kotlin.Unit;

import rating.SetRatingAction;

public final class RatingChangedHandler extends Lambda implements Function1 {
    public final RateUsFragment fragment;

    public RatingChangedHandler(RateUsFragment rateUsFragment) {
        super(1);
        this.fragment = rateUsFragment;
    }

    @Override
    public Object invoke(Object value) {
        // The rating arrives boxed; any Number is accepted and narrowed to float.
        float rating = ((Number) value).floatValue();
        RateUsViewModel viewModel = RateUsFragment.getViewModel(this.fragment);
        // The new rating reaches the ViewModel only through SetRatingAction; nothing is written
        // here directly.
        f_2.o(d3.b_2.h(viewModel), null, 0, new SetRatingAction(viewModel, rating, null), 3, null);
        return Unit.INSTANCE;
    }
}
