package com.selbevik.battery.widget.gamingbatterywidget.ui.rateus;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RateUsDismissHandler extends Lambda implements Function0 {
    public final RateUsFragment fragment;

    public RateUsDismissHandler(RateUsFragment rateUsFragment) {
        super(0);
        this.fragment = rateUsFragment;
    }

    @Override
    public Object invoke() {
        // Opens the app's store listing, then navigates back; no rating or feedback is sent from
        // here.
        RateUsFragment.getViewModel(this.fragment).appRater.openStoreListing();
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
