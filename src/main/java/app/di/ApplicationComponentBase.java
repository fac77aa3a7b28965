package app.di;

import app.component.GeneratedComponent;
import app.fragmentfix.FragmentGetContextFix;
import app.widget.BatteryWidgetInjector;

/**
 * Gathers the application, widget and fragment-context entry points into one base.
 */
public abstract class ApplicationComponentBase implements ApplicationInjector, BatteryWidgetInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2, GeneratedComponent {
}
