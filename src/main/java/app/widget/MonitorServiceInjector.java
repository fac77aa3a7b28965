/*
 * Exposes the service component's member-injection method for MonitorService's injected fields.
 */
package app.widget;

import com.selbevik.battery.widget.gamingbatterywidget.widget.MonitorService;

/**
 * Lets GeneratedMonitorService inject MonitorService from its service component.
 */
public interface MonitorServiceInjector {
    void injectMonitorService(MonitorService service);
}
