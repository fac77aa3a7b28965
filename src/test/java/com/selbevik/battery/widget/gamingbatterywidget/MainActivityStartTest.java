/*
 * Launches MainActivity and checks what a start sets up: the start destination, a showing action
 * bar, four drawer entries with the hero grid second, a started MonitorService, and a launch count
 * that rises by one per launch. Counts are compared with the value read before launching.
 */
package com.selbevik.battery.widget.gamingbatterywidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import app.di.ApplicationComponentImpl;
import app.di.GeneratedApplication;
import app.rating.PrefsDataStoreDataSource;

import com.google.android.material.navigation.NavigationView;
import com.selbevik.battery.widget.gamingbatterywidget.widget.MonitorService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    /**
     * Checks first, then runs up to 200 rounds of 50 ms looper time plus 10 ms real sleep (about
     * 10 s simulated and 2 s real) before the final assert reports a condition that never held.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void launchShowsStartScreenDrawerStartsServiceAndCountsLaunches() throws InterruptedException {
        // DataStore keeps one instance per process, so earlier tests' launches may be counted.
        PrefsDataStoreDataSource prefs = ((ApplicationComponentImpl) ((GeneratedApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).prefsDataSourceProvider.get();
        int before = prefs.getLaunchCount();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.id.selectedWidgetFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(activity.getSupportActionBar().isShowing());
        Menu menu = ((NavigationView) activity.findViewById(R.id.navView)).getMenu();
        assertEquals(4, menu.size());
        assertEquals(R.id.alvoRaFragment, menu.getItem(1).getItemId());
        // getNextStartedService removes and returns the earliest recorded start, so MonitorService
        // has to be the first service this launch starts.
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(MonitorService.class.getName(), started.getComponent().getClassName());
        // Waited for rather than asserted, since the count may be written after setup returns.
        waitUntil(() -> activity.dataStore.getLaunchCount() == before + 1);

        // A second, separate activity launch raises the count again, to before + 2.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> prefs.getLaunchCount() == before + 2);
    }
}
