package app.di;

import app.builders.ActivityRetainedComponentBuilder;

/**
 * Custom ActivityRetainedComponentBuilder implementation.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  /**
   * Holds only the application component. The marker argument is not stored.
   */
  public final ApplicationComponentImpl applicationComponent;

  public ActivityRetainedComponentBuilderImpl(ApplicationComponentImpl applicationComponent,
      ComponentConstructorMarker marker) {
    this.applicationComponent = applicationComponent;
  }
}
