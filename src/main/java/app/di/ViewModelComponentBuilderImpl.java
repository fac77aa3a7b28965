package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.builders.ViewModelComponentBuilder;

/**
 * Custom ViewModelComponentBuilder implementation.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  /**
   * Holds the application and retained components for view-model components. The saved state
   * handle starts null, and the marker is not stored.
   */
  public final ApplicationComponentImpl applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public SavedStateHandle savedStateHandle;

  public ViewModelComponentBuilderImpl(ApplicationComponentImpl applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ComponentConstructorMarker marker) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
