/*
 * Runs MainActivity field injection the first time a context becomes available, using the injector
 * reached through the activity's generated component.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selbevik.battery.widget.gamingbatterywidget.MainActivity;

public class ActivityContextListener implements OnContextAvailableListener{

    public final GeneratedMainActivity activity;

    public ActivityContextListener(GeneratedMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        GeneratedMainActivity activity = this.activity;
        // The injected flag limits injection to once per activity object. The cast requires the
        // activity to be a MainActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
