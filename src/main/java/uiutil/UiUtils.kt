/*
 * Helpers that look up strings through the application's static context and set the hosting
 * activity's action bar title and Up button from a fragment; the fragment extensions require an
 * AppCompatActivity host.
 */
package uiutil

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.selbevik.battery.widget.gamingbatterywidget.GamingBatteryWidgetApplication

// Resolved through the application context, so it also works where no Context is at hand.
fun getString(@StringRes resId: Int): String = GamingBatteryWidgetApplication.appContext.getString(resId)

/**
 * requireActivity throws for a detached fragment, and the cast throws for any other kind of host;
 * with no action bar, the safe call does nothing.
 */
fun Fragment.setToolbarTitle(title: String) {
    (requireActivity() as AppCompatActivity).supportActionBar?.title = title
}

// Titles the action bar and shows its Up button.
fun Fragment.setDisplayHomeAsUpEnabled(title: String) {
    setToolbarTitle(title)
    (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
}
