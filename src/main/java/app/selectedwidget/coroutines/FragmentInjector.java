/*
 * Injection target that HiltFragment casts its generated component to before injecting a
 * SelectedWidgetFragment.
 */
package app.selectedwidget.coroutines;

import com.selbevik.battery.widget.gamingbatterywidget.ui.selectedwidget.SelectedWidgetFragment;

public interface FragmentInjector {
    void inject(SelectedWidgetFragment fragment);
}
