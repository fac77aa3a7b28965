/*
 * Injects the rating screen through the Hilt component, once per fragment instance.
 */
package rating;

import app.alvora.HiltBaseFragment;
import app.rateus.RateUsFragmentInjector;

import com.selbevik.battery.widget.gamingbatterywidget.ui.rateus.RateUsFragment;

/**
 * RateUsFragment's Hilt base: the same component, context and view-model factory handling as
 * HiltBaseFragment, injecting RateUsFragment instead.
 */
public abstract class BaseRatingFragment extends HiltBaseFragment {
    @Override
    public void injectOnce() {
        // Once the flag is set, later calls do nothing. The cast throws for any subclass other
        // than RateUsFragment.
        if (!injected) {
            injected = true;
            ((RateUsFragmentInjector) generatedComponent()).injectRateUsFragment((RateUsFragment) this);
        }
    }
}
