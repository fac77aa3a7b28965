/*
 * Component that outlives activity recreation. It creates activity-component builders wired to
 * itself and to the application component, and it holds one retained lifecycle. Activity
 * components built from it pass it on to fragment and view-model builders.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final ApplicationComponentImpl applicationComponent;

  /**
   * Self-reference passed to each activity-component builder, which stores it as the retained
   * parent.
   */
  public final ActivityRetainedComponentImpl component = this;

  public Provider<ActivityRetainedLifecycle> lifecycleProvider;

  public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent,
      ComponentConstructorMarker marker) {


    this.applicationComponent = applicationComponent;
    Provider<ActivityRetainedLifecycle> provider =
        new ActivityRetainedLifecycleProvider<>(applicationComponent, this, 0);
    // DoubleCheck keeps the first lifecycle the inner provider returns, so
    // getActivityRetainedLifecycle gives the same object on every call for this component.
    this.lifecycleProvider = DoubleCheck.provider(provider);

  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(applicationComponent, component, null);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycleProvider.get();
  }

  /**
   * Its get() creates a new lifecycle through the Hilt factory on each call. Caching comes only
   * from the DoubleCheck wrapper in the constructor.
   */
  public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {

    public ActivityRetainedLifecycleProvider(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl component, int id) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
    }
  }
}
