package app.di;

import app.component.GeneratedComponent;
import app.viewmodel.DefaultViewModelFactories;

/**
 * Gathers the activity injector and entry points into one base.
 */
public abstract class ActivityComponentBase implements MainActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.f_2.a_2, GeneratedComponent {
}
