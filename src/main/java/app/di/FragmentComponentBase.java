package app.di;

import app.alvora.AlvoRaFragmentInjector;
import app.component.GeneratedComponent;
import app.rateus.RateUsFragmentInjector;
import app.selectedwidget.SelectedWidgetFragmentInjector;
import app.viewmodel.DefaultViewModelFactories;

/**
 * Gathers the three fragment injectors and the fragment factory entry point.
 */
public abstract class FragmentComponentBase implements AlvoRaFragmentInjector, RateUsFragmentInjector, SelectedWidgetFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
