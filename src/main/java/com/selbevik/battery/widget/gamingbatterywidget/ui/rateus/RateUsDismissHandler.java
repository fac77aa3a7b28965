package com.selbevik.battery.widget.gamingbatterywidget.ui.rateus;

import functions.Function0;

import jvminternal.Lambda;

import kotlin.Unit;

public final class RateUsDismissHandler extends Lambda implements Function0 {
    public final RateUsFragment fragment;

    public RateUsDismissHandler(RateUsFragment rateUsFragment) {
        super(0);
        this.fragment = rateUsFragment;
    }

    @Override
    public Object invoke() {
        // Dismissing does nothing but navigate back; no rating or feedback is sent from here.
        RateUsFragment.getViewModel(this.fragment).navigator.navigateBack();
        return Unit.INSTANCE;
    }
}
