/*
 * Exposes the activity component's member-injection method that fills MainActivity's injected
 * fields.
 */
package app.di;

import com.selbevik.battery.widget.gamingbatterywidget.MainActivity;

/**
 * Lets ActivityContextListener inject MainActivity from its activity component.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
