/*
 * Service-level component that injects MonitorService using the application component's cached
 * status repository, the same instance the widget receives.
 */
package app.di;

import android.app.Service;

import com.selbevik.battery.widget.gamingbatterywidget.widget.MonitorService;

public final class ServiceComponentImpl extends ServiceComponentBase{
  public final ApplicationComponentImpl applicationComponent;

  public ServiceComponentImpl(ApplicationComponentImpl applicationComponent, Service serviceParam) {
    this.applicationComponent = applicationComponent;
  }




  @Override
  public void injectMonitorService(MonitorService service) {
    service.batteryStatusRepository = applicationComponent.batteryStatusRepositoryProvider.get();
  }

}
