/*
 * Activity-level component that injects MainActivity, creates fragment components and supplies the
 * default view-model factory. It holds no bindings of its own. Injection and view-model creation
 * read the application component's providers, so activities, fragments and view models share the
 * same application-wide instances. The activity-retained component is only passed through to the
 * fragment and view-model builders it creates.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import com.selbevik.battery.widget.gamingbatterywidget.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ActivityComponentImpl extends ActivityComponentBase {
  public final ApplicationComponentImpl applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Self-reference handed to each fragment-component builder so fragments can reach this
   * component.
   */
  public final ActivityComponentImpl component = this;

  public ActivityComponentImpl(
      ApplicationComponentImpl applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {


    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;


  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    // The provider is DoubleCheck-wrapped, so every MainActivity receives the same prefs data
    // source that view models and the review host use.
    mainActivity.dataStore = applicationComponent.prefsDataSourceProvider.get();
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilderImpl(applicationComponent, activityRetainedComponent, component, null);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    Application application = Contexts.getApplication(applicationComponent.contextModule.applicationContext);
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
    ArrayList viewModelNames = new ArrayList<>(3);
    viewModelNames.add("com.selbevik.battery.widget.gamingbatterywidget.ui.alvora.AlvoRaViewModel");
    viewModelNames.add("com.selbevik.battery.widget.gamingbatterywidget.ui.rateus.RateUsViewModel");
    viewModelNames.add("com.selbevik.battery.widget.gamingbatterywidget.ui.selectedwidget.SelectedWidgetViewModel");
    // After the three adds above the size is 3, so the last branch wraps a HashSet in an
    // unmodifiable set. These names must match the keys ViewModelComponentImpl puts in its
    // view-model map, or a listed view model has no provider.
    Set viewModelKeys = viewModelNames.isEmpty() ? Collections.emptySet()
        : viewModelNames.size() == 1 ? Collections.singleton(viewModelNames.get(0))
        : Collections.unmodifiableSet(new HashSet<>(viewModelNames));
    // A fresh builder is made on every call, so each factory returned here builds view-model
    // components through its own builder.
    ViewModelComponentBuilderImpl viewModelComponentBuilder =
        new ViewModelComponentBuilderImpl(applicationComponent, activityRetainedComponent, null);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelComponentBuilder);
  }
}
