/*
 * Exposes the fragment component's member-injection method for RateUsFragment's injected fields.
 */
package app.rateus;

import com.selbevik.battery.widget.gamingbatterywidget.ui.rateus.RateUsFragment;

/**
 * Lets BaseRatingFragment inject RateUsFragment from its fragment component.
 */
public interface RateUsFragmentInjector {
    void injectRateUsFragment(RateUsFragment rateUsFragment);
}
