package app.di;

import android.app.Application;

import app.component.GeneratedComponentManager;

import com.selbevik.battery.widget.gamingbatterywidget.GamingBatteryWidgetApplication;

public abstract class GeneratedApplication extends Application implements GeneratedComponentManager {

    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    });

    /**
     * Guards against injecting twice if onCreate runs again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.e();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(). The cast requires this to be a
        // GamingBatteryWidgetApplication.
        if (!injected) {
            injected = true;
            ((ApplicationInjector)generatedComponent()).injectApplication((GamingBatteryWidgetApplication)this);
        }
        super.onCreate();
    }
}
