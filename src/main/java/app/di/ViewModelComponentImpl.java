/*
 * View-model component that maps fully qualified view-model class names to providers. Each
 * provider builds its view model from the application component's cached repositories and helpers.
 * The providers are not DoubleCheck-wrapped, so every get() creates a new view model, while the
 * dependencies passed in are shared application-wide.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import com.selbevik.battery.widget.gamingbatterywidget.ui.alvora.AlvoRaViewModel;
import com.selbevik.battery.widget.gamingbatterywidget.ui.rateus.RateUsViewModel;
import com.selbevik.battery.widget.gamingbatterywidget.ui.selectedwidget.SelectedWidgetViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  public final ApplicationComponentImpl applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Self-reference passed to each switching provider.
   */
  public final ViewModelComponentImpl viewModelComponentImpl = this;

  public Provider<AlvoRaViewModel> alvoRaViewModelProvider;

  public Provider<RateUsViewModel> rateUsViewModelProvider;

  public Provider<SelectedWidgetViewModel> selectedWidgetViewModelProvider;

  public ViewModelComponentImpl(ApplicationComponentImpl applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam,
      ComponentConstructorMarker marker) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    // Ids 0, 1 and 2 here must match the cases in ViewModelSwitchingProvider.get().
    this.alvoRaViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 0);
    this.rateUsViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 1);
    this.selectedWidgetViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 2);
  }




  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // The keys must equal the names ActivityComponentImpl puts in its view-model key set, so the
    // factory can find a provider for each listed class.
    Map mapBuilder = new HashMap(3);
    mapBuilder.put("com.selbevik.battery.widget.gamingbatterywidget.ui.alvora.AlvoRaViewModel", alvoRaViewModelProvider);
    mapBuilder.put("com.selbevik.battery.widget.gamingbatterywidget.ui.rateus.RateUsViewModel", rateUsViewModelProvider);
    mapBuilder.put("com.selbevik.battery.widget.gamingbatterywidget.ui.selectedwidget.SelectedWidgetViewModel", selectedWidgetViewModelProvider);
    Map<String, Provider<ViewModel>> result;
    // With three entries put above, the else branch is taken and callers get an unmodifiable view
    // of the map.
    if (mapBuilder.isEmpty()) {
      result = Collections.emptyMap();
    } else {
      result = Collections.unmodifiableMap(mapBuilder);
    }
    return result;
  }

  /**
   * Builds the view model selected by id on each get() call; an id other than 0 to 2 throws an
   * AssertionError carrying the id.
   */
  public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
    public final ApplicationComponentImpl applicationComponent;

    public final int id;

    public ViewModelSwitchingProvider(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ViewModelComponentImpl viewModelComponentImpl, int id) {
      this.applicationComponent = applicationComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.selbevik.battery.widget.gamingbatterywidget.ui.alvora.AlvoRaViewModel
          // Gets the shared overlay window repository, which SelectedWidgetViewModel also
          // receives.
          return (T) new AlvoRaViewModel(applicationComponent.owRepositoryProvider.get());

        case 1: // com.selbevik.battery.widget.gamingbatterywidget.ui.rateus.RateUsViewModel
          return (T) new RateUsViewModel(applicationComponent.prefsRepositoryProvider.get(), applicationComponent.feedbackSenderProvider.get(), applicationComponent.appRaterProvider.get());

        case 2: // com.selbevik.battery.widget.gamingbatterywidget.ui.selectedwidget.SelectedWidgetViewModel
          // Uses the same status repository, overlay repository and data source instances as the
          // widget, service and activity.
          return (T) new SelectedWidgetViewModel(applicationComponent.batteryStatusRepositoryProvider.get(), applicationComponent.owRepositoryProvider.get(), applicationComponent.prefsDataSourceProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }
}
