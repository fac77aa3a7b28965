/*
 * Fragment-level component that injects fragments and supplies their view-model factory. It holds
 * no bindings of its own: SelectedWidgetFragment receives the application's cached review host,
 * and the factory comes from the parent activity component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.selbevik.battery.widget.gamingbatterywidget.ui.alvora.AlvoRaFragment;
import com.selbevik.battery.widget.gamingbatterywidget.ui.rateus.RateUsFragment;
import com.selbevik.battery.widget.gamingbatterywidget.ui.selectedwidget.SelectedWidgetFragment;

public final class FragmentComponentImpl extends FragmentComponentBase {
    public final ApplicationComponentImpl applicationComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(
            ApplicationComponentImpl applicationComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponentParam, Fragment fragmentParam) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponentParam;


    }

    @Override
    public void inject(SelectedWidgetFragment selectedWidgetFragment) {
        // Same ReviewHost instance for every SelectedWidgetFragment, because the application
        // provider is DoubleCheck-wrapped.
        selectedWidgetFragment.rateApp = applicationComponent.reviewHostProvider.get();
    }

    @Override
    public void inject(AlvoRaFragment alvoRaFragment) {
    }

    @Override
    public void injectRateUsFragment(RateUsFragment rateUsFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates so fragments use the same view-model key set and builder setup as their
        // activity; each call creates a new factory.
        return activityComponent.getHiltInternalFactoryFactory();
    }


}
