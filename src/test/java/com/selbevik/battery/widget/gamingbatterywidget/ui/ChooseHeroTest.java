/*
 * Drives the hero grid: opens it from the drawer, waits for the adapter to fill with role headers
 * and hero cells, and taps two heroes. A raw query on the database then checks that only the last
 * tap stays selected, in the table, in the cell views and in the adapter's list. It also checks
 * the action bar title and that going back up sets the repository's back-button flag. waitUntil
 * and openFromDrawer are package helpers that the other screen tests import.
 */
package com.selbevik.battery.widget.gamingbatterywidget.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.AppViewModelFactoryFactory;
import app.alvora.OwCharClassPresent;
import app.alvora.OwCharPresent;

import com.google.android.material.navigation.NavigationView;
import com.selbevik.battery.widget.gamingbatterywidget.MainActivity;
import com.selbevik.battery.widget.gamingbatterywidget.R;
import com.selbevik.battery.widget.gamingbatterywidget.data.base.GamingDatabase;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import recycler.CharGridAdapter;

@RunWith(RobolectricTestRunner.class)
public class ChooseHeroTest {
    /** Runs the main looper (and lets Room's threads work) until the condition holds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Unlike MainActivityStartTest's version, this is a do-while: one 50 ms round always runs
        // before the first check, and at most 200 rounds run before the assert.
        int i = 0;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        } while (!condition.getAsBoolean() && ++i < 200);
        assertTrue(condition.getAsBoolean());
    }

    /**
     * performIdentifierAction fires the drawer item as a tap would; the method returns only once
     * the controller shows that destination.
     */
    static MainActivity openFromDrawer(int destination) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navView = activity.findViewById(R.id.navView);
        navView.getMenu().performIdentifierAction(destination, 0);
        waitUntil(() -> activity.navController.getCurrentDestination().getId() == destination);
        return activity;
    }

    /**
     * Bypasses the repository and reads ow_widgets directly; ids come space-separated in query
     * order, so equality with a single id proves exactly one row has isSelected 1.
     */
    private String selectedIds(MainActivity activity) {
        StringBuilder ids = new StringBuilder();
        try (Cursor cursor = GamingDatabase.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT id FROM ow_widgets WHERE isSelected = ?", new Object[]{1})) {
            while (cursor.moveToNext()) ids.append(cursor.getInt(0)).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void gridGroupsHeroesByRoleAndTappingSelectsOnlyTheLastHero() throws InterruptedException {
        MainActivity activity = openFromDrawer(R.id.alvoRaFragment);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        CharGridAdapter adapter = (CharGridAdapter) grid.getAdapter();
        // 35 items are 32 hero cells plus 3 other rows; waiting for a holder at position 2 makes
        // sure both tapped cells are bound.
        waitUntil(() -> adapter.getItemCount() == 35 && grid.findViewHolderForAdapterPosition(2) != null);
        assertTrue(adapter.getCurrentList().get(0) instanceof OwCharClassPresent);
        assertEquals(32, adapter.getCurrentList().stream().filter(it -> it instanceof OwCharPresent).count());

        // Positions 1 and 2 are taken as heroes, which holds while the first header at 0 is
        // followed by at least two heroes.
        OwCharPresent first = (OwCharPresent) adapter.getCurrentList().get(1);
        OwCharPresent second = (OwCharPresent) adapter.getCurrentList().get(2);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(() -> selectedIds(activity).equals(String.valueOf(first.id)));
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Also waits for the cells to swap their selected state, so the grid has to rebind both
        // from the new list.
        waitUntil(() -> selectedIds(activity).equals(String.valueOf(second.id))
                && grid.findViewHolderForAdapterPosition(2).itemView.isSelected()
                && !grid.findViewHolderForAdapterPosition(1).itemView.isSelected());
        // The adapter's list item at 2 must carry the flag too.
        assertTrue(((OwCharPresent) adapter.getCurrentList().get(2)).isSelected);
        assertEquals(activity.getString(R.string.select_your_hero), activity.getSupportActionBar().getTitle());

        // Back on the selected-widget screen, the hero changed, so the back button shows.
        activity.navController.navigateUp();
        // Polls the flag's current value, through a factory built on the same application, until
        // it turns true.
        MutableStateFlow<Boolean> showBackButton = new AppViewModelFactoryFactory(activity.getApplication()).getOwRepository().getShowBackButton();
        waitUntil(showBackButton::getValue);
    }
}
