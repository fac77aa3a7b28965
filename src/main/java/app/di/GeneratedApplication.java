/*
 * Base application class that owns the application component and injects the application once. The
 * component manager creates ApplicationComponentImpl through the supplier, with a fresh AppModule
 * and a ContextModule that wraps this application. generatedComponent() is the route by which
 * activities and other entry points reach the graph.
 */
package app.di;

import android.app.Application;

import app.context.ContextModule;
import app.module.AppModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

import com.selbevik.battery.widget.gamingbatterywidget.GamingBatteryWidgetApplication;

public abstract class GeneratedApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * The supplier runs when the manager needs the component; the ContextModule it builds is what
     * every context-based binding reads.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new ApplicationComponentImpl(new AppModule(), new ContextModule(GeneratedApplication.this), null);
        }
    });

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to once per application. It runs before super.onCreate, so the
        // application is injected before the superclass onCreate runs.
        if (!injected) {
            injected = true;
            ((ApplicationInjector)generatedComponent()).injectApplication((GamingBatteryWidgetApplication)this);
        }
        super.onCreate();
    }
}
