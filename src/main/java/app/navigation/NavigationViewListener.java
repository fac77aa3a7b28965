/*
 * Handles NavigationView item taps. It navigates to the tapped item's destination, closes the
 * parent drawer on success, and reports whether navigation happened.
 */
package app.navigation;

import com.google.android.material.navigation.NavigationView;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

public final class NavigationViewListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Both fields are stored as Object and cast back to their types when an item is selected.
     */
    public final Object navController;
    public final Object navigationView;

    public NavigationViewListener(NavController navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Navigates to the item's destination; once it has, a drawer that holds the view closes.
        boolean handled = NavigationUI.onNavDestinationSelected(item, (NavController) navController);
        ViewParent parent = ((NavigationView) navigationView).getParent();
        // The close happens only when navigation succeeded and the direct parent implements
        // Openable; otherwise the parent is left as it is.
        if (handled && parent instanceof Openable) {
            ((Openable) parent).close();
        }
        // The result goes back to NavigationView, where true marks the tapped item as selected.
        return handled;
    }
}
