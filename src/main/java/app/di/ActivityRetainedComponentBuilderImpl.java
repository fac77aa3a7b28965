/*
 * Builds retained-activity components tied to the application component it was created with. Each
 * build() call returns a new ActivityRetainedComponentImpl.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Custom ActivityRetainedComponentBuilder implementation.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  public final ApplicationComponentImpl applicationComponent;

  public ActivityRetainedComponentBuilderImpl(ApplicationComponentImpl applicationComponent,
      ComponentConstructorMarker marker) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new ActivityRetainedComponentImpl(applicationComponent, null);
  }
}
