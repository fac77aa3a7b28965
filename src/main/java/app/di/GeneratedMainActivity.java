/*
 * Base class for MainActivity that creates its Hilt activity component on first request and routes
 * view-model creation through Hilt. The constructor registers the injecting listener, so injection
 * runs when the activity's context becomes available, during onCreate's super call.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * MainActivity's base: builds the activity component on first use, injects through
 * ActivityContextListener as soon as a context is available, and hands view models the Hilt
 * factory.
 */
public abstract class GeneratedMainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set by ActivityContextListener, so injection runs once per activity.
     */
    public boolean injected = false;

    public GeneratedMainActivity() {
        super();
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock; the volatile field publishes the manager,
        // so concurrent callers share one ActivityComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt view models are built by Hilt and other view models
        // fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
