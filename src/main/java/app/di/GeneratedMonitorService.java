/*
 * Base class for MonitorService that lazily builds its Hilt service component and injects the
 * service in onCreate, ahead of Service.onCreate and any subclass code that runs after the super
 * call.
 */
package app.di;

import android.app.Service;

import app.widget.MonitorServiceInjector;

import com.selbevik.battery.widget.gamingbatterywidget.widget.MonitorService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * MonitorService's base: injects the service from its service component before onCreate runs.
 */
public abstract class GeneratedMonitorService extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            // Raised before injecting, so a repeated onCreate on this instance never injects
            // twice.
            injected = true;
            ((MonitorServiceInjector) generatedComponent()).injectMonitorService((MonitorService) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock; the volatile field makes the one manager visible to
        // every thread.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
