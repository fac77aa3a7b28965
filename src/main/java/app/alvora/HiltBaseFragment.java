/*
 * Base fragment that wires in Hilt injection: on either onAttach overload it wraps the host
 * context in a Hilt context wrapper and injects the fragment once through the generated component.
 * The component manager is created lazily under a lock. getContext, the layout inflater and the
 * default ViewModel factory all go through Hilt, so views and view models see the injected graph.
 */
package app.alvora;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selbevik.battery.widget.gamingbatterywidget.ui.alvora.AlvoRaFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the Hilt fragment component lazily and injects on attach. injectOnce casts this to
 * AlvoRaFragment, so any other subclass fails with ClassCastException.
 */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager; componentLock guards only that creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;
    public boolean needsHiltContext;

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails here instead of keeping a wrapper tied to the
        // old one; the first attach passes because contextWrapper is still null.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read by getContext to decide whether to return null while the fragment is detached.
            needsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Triggers component creation */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltBaseFragment() {super();}
    public HiltBaseFragment(int contentLayout) {
        super(contentLayout);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        if (!injected) {
            // Set before injecting, so if both onAttach overloads run for one attach, injection
            // still happens only once.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((AlvoRaFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // When detached and the fix flag is not disabled, null is returned; otherwise the wrapper
        // is built if needed and returned.
        if (super.getContext()==null && !needsHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
