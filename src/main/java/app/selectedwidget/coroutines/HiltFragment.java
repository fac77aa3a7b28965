package app.selectedwidget.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.n0_2;

import com.selbevik.battery.widget.gamingbatterywidget.ui.selectedwidget.SelectedWidgetFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base fragment class that allows injection with Hilt
 */
public abstract class HiltFragment extends androidx.fragment.app.n_2 implements d7.b_2 {

    /**
     * Volatile together with the lock gives double-checked locking, so concurrent first calls
     * create only one manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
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
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean contextWrapperNeeded;

    @Override
    public void B(Context context) {
        super.B(context);
        initContext();
        inject();
    }

    @Override
    public void A(Activity activity) {
        P = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails this check, because the wrapper from the
        // first attach is kept.
        u6.a_2.f(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    public void inject() {
        // The flag keeps injection to a single run, even when attach happens more than once.
        if (!injected) {
            injected = true;
            FragmentInjector injector = ((FragmentInjector) e());
            // Works only for SelectedWidgetFragment; any other subclass throws ClassCastException
            // here.
            injector.inject((SelectedWidgetFragment) this);
        }
    }

    public final void initContext() {
        // The wrapper is built once and reused, so later calls return the same context.
        if (contextWrapper == null) {
            Context superContext = super.h();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(superContext, this);
            contextWrapperNeeded = z6.a_2.a(super.h());
        }
    }

    @Override
    public Context h() {
        // Before attach the base context is null, and null is returned unless the flag was already
        // set.
        if (super.h() == null && !contextWrapperNeeded) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public n0_2.b_2 k() {
        return b7.a_2.a(this, super.k());
    }

    @Override
    public LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        // Inflated views receive the component-aware wrapper instead of the plain inflater
        // context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
