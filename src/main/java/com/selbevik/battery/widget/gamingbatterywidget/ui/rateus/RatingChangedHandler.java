/*
 * Reacts to a new rating from the dialog by launching SetRatingAction in the view model's
 * coroutine scope. invoke returns at once, and the action is cancelled if the view model is
 * cleared first.
 */
package com.selbevik.battery.widget.gamingbatterywidget.ui.rateus;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import rating.SetRatingAction;

public final class RatingChangedHandler extends Lambda implements Function1 {
    public final RateUsFragment fragment;

    public RatingChangedHandler(RateUsFragment rateUsFragment) {
        super(1);
        this.fragment = rateUsFragment;
    }

    @Override
    public Object invoke(Object value) {
        // The value arrives boxed as a Number and is converted to a float.
        float rating = ((Number) value).floatValue();
        RateUsViewModel viewModel = RateUsFragment.getViewModel(this.fragment);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SetRatingAction(viewModel, rating, null));
        return Unit.INSTANCE;
    }
}
