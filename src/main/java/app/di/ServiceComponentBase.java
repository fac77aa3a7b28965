package app.di;

import app.component.GeneratedComponent;
import app.widget.MonitorServiceInjector;

/**
 * Gathers the service injector that ServiceComponentImpl must implement.
 */
public abstract class ServiceComponentBase implements MonitorServiceInjector, GeneratedComponent {
}
