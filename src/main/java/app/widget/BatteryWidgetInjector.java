/*
 * Exposes the application component's member-injection method for BatteryWidget's injected fields.
 */
package app.widget;

import com.selbevik.battery.widget.gamingbatterywidget.widget.BatteryWidget;

/**
 * Lets BaseWidgetProvider inject BatteryWidget from the application component.
 */
public interface BatteryWidgetInjector {
    void injectBatteryWidget(BatteryWidget widget);
}
