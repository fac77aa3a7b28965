package app.alvora;

import com.selbevik.battery.widget.gamingbatterywidget.ui.alvora.AlvoRaFragment;

/**
 * HiltBaseFragment casts its generated component to this type to inject AlvoRaFragment.
 */
public interface FragmentInjector {
    void inject(AlvoRaFragment alvoRaFragment);
}
