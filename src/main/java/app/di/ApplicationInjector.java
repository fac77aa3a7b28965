/*
 * Injection entry point that GeneratedApplication calls on its component during onCreate.
 */
package app.di;

import com.selbevik.battery.widget.gamingbatterywidget.GamingBatteryWidgetApplication;

public interface ApplicationInjector {
    void injectApplication(GamingBatteryWidgetApplication application);
}
