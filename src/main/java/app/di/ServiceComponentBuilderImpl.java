package app.di;

import android.app.Service;

import app.builders.ServiceComponentBuilder;

/**
 * Custom ServiceComponentBuilder implementation.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  /**
   * Holds the application component for service components. The service starts null, and the
   * marker is not stored.
   */
  public final ApplicationComponentImpl applicationComponent;
  public Service service;

  public ServiceComponentBuilderImpl(ApplicationComponentImpl applicationComponent,
      ComponentConstructorMarker marker) {
    this.applicationComponent = applicationComponent;
  }
}
