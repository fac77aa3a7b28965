/*
 * Injects the app widget from the application component before AppWidgetProvider dispatches any
 * broadcast, so update callbacks in BatteryWidget find their fields set. Injection happens once
 * per provider instance.
 */
package app.di;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import app.widget.BatteryWidgetInjector;

import com.selbevik.battery.widget.gamingbatterywidget.widget.BatteryWidget;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * BatteryWidget's base: injects the widget from the application component before each broadcast
 * is handled.
 */
public abstract class BaseWidgetProvider extends AppWidgetProvider {
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
        super.onReceive(context, intent);
    }

    public void inject(Context context) {
        // Double-checked: the volatile flag skips the lock after the first injection, and the
        // inner check stops two racing broadcasts from injecting twice.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((BatteryWidgetInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBatteryWidget((BatteryWidget) this);
                    injected = true;
                }
            }
        }
    }
}
