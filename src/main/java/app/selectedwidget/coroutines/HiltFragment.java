/*
 * Gives a fragment Hilt injection: each onAttach wraps the base context once, then injects once
 * through a lazily built FragmentComponentManager whose component is cast to FragmentInjector.
 * getContext, the layout inflater and the default view-model factory all return Hilt wrappers in
 * place of the plain ones, so callers of these methods see the wrapped context.
 */
package app.selectedwidget.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selbevik.battery.widget.gamingbatterywidget.ui.selectedwidget.SelectedWidgetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment class that allows injection with Hilt
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager;
     * componentLock serialises only the first creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltFragment() {
        super();
    }

    public HiltFragment(int layout) {
        super(layout);
    }

    /**
     * Returns the generated component, creating its manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads that both saw null still build a
                // single manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Both onAttach overloads call inject, and one attach can run both, so this flag limits
     * injection to once per instance.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper after the base context has become null;
     * when false it returns null then.
     */
    public boolean contextWrapperNeeded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is built once from the first context and never rebuilt, so attaching to a
        // different activity is rejected rather than keeping a wrapper around the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements FragmentInjector and this
            // instance is a SelectedWidgetFragment.
            FragmentInjector injector = ((FragmentInjector) generatedComponent());
            injector.inject((SelectedWidgetFragment) this);
        }
    }

    public final void initContext() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, null is returned instead of creating or
        // exposing a wrapper.
        if (super.getContext() == null && !contextWrapperNeeded) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
