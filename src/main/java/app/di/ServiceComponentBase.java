/*
 * Abstract service component type that combines Hilt's service component with the MonitorService
 * injector. ServiceComponentImpl extends it.
 */
package app.di;

import app.widget.MonitorServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements ServiceComponent, MonitorServiceInjector, GeneratedComponent {
}
