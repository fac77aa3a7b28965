/*
 * Builds activity components in two steps. activity() stores the activity and returns this builder
 * so calls can be chained. build() then passes both parent components and the stored activity to a
 * new ActivityComponentImpl.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Custom ActivityComponentBuilder implementation.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final ApplicationComponentImpl applicationComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  /**
   * Null until activity() is called; build() uses whatever value is stored at that moment.
   */
  public Activity activity;

  public ActivityComponentBuilderImpl(
      ApplicationComponentImpl applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ComponentConstructorMarker marker) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilderImpl activity(Activity activity) {
    this.activity = activity;
    return this;
  }

  @Override
  public ActivityComponent build() {
    return new ActivityComponentImpl(applicationComponent, activityRetainedComponent, activity);
  }
}
