package app.di;

import app.builders.ActivityComponentBuilder;
import app.inject.Provider;
import app.lifecycle.ActivityRetainedLifecycle;
import app.scope.DoubleCheck;

/**
 * Retained-level component. It builds activity component builders and hands out the retained
 * lifecycle.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final ApplicationComponentImpl applicationComponent;

  public final ActivityRetainedComponentImpl component = this;

  public Provider<ActivityRetainedLifecycle> lifecycleProvider;

  public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent,
      ComponentConstructorMarker marker) {


    this.applicationComponent = applicationComponent;
    Provider<ActivityRetainedLifecycle> provider =
        new ActivityRetainedLifecycleProvider<>(applicationComponent, this, 0);
    Object uninitialized = DoubleCheck.UNINITIALIZED;
    // Wrapped in DoubleCheck unless it is already one, so it is never wrapped twice.
    this.lifecycleProvider = !(provider instanceof DoubleCheck) ? new DoubleCheck<>(provider) : provider;

  }

  @Override
  public ActivityComponentBuilder a() {
    return new ActivityComponentBuilderImpl(applicationComponent, component, null);
  }

  @Override
  public ActivityRetainedLifecycle b() {
    // Always goes through the wrapped provider above.
    return lifecycleProvider.get();
  }

  /**
   * Ignores its arguments. Each get() creates a new instance.
   */
  public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {

    public ActivityRetainedLifecycleProvider(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl component, int id) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
    }
  }
}
