/*
 * Builds view-model components. savedStateHandle() stores the handle and returns this builder for
 * chaining. build() passes the application component, the retained-activity component and the
 * stored handle to ViewModelComponentImpl.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Custom ViewModelComponentBuilder implementation.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  public final ApplicationComponentImpl applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Null until savedStateHandle() is called; build() passes whatever value is stored then.
   */
  public SavedStateHandle savedStateHandle;

  public ViewModelComponentBuilderImpl(ApplicationComponentImpl applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ComponentConstructorMarker marker) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelComponent build() {
    return new ViewModelComponentImpl(applicationComponent, activityRetainedComponent, savedStateHandle, null);
  }
}
