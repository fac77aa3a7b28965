/*
 * Builds service components. service() stores the service and returns this builder for chaining.
 * build() passes the application component and the stored service to ServiceComponentImpl.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Custom ServiceComponentBuilder implementation.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final ApplicationComponentImpl applicationComponent;
  /**
   * Null until service() is called; build() passes the current value.
   */
  public Service service;

  public ServiceComponentBuilderImpl(ApplicationComponentImpl applicationComponent,
      ComponentConstructorMarker marker) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public ServiceComponentBuilderImpl service(Service service) {
    this.service = service;
    return this;
  }

  @Override
  public ServiceComponent build() {
    return new ServiceComponentImpl(applicationComponent, service);
  }
}
