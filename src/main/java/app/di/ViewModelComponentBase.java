package app.di;

import app.component.GeneratedComponent;
import app.viewmodel.HiltViewModelFactory;

/**
 * Gathers the view-model map entry point that ViewModelComponentImpl implements.
 */
public abstract class ViewModelComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
