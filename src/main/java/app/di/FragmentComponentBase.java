/*
 * Abstract fragment component type. It combines Hilt's fragment component with the injectors for
 * three fragments and the fragment view-model factory entry point. FragmentComponentImpl extends
 * it.
 */
package app.di;

import app.rateus.RateUsFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements FragmentComponent, app.alvora.FragmentInjector, RateUsFragmentInjector, app.selectedwidget.coroutines.FragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
