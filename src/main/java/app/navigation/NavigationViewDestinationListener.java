/*
 * Keeps a NavigationView's menu checks in step with the current destination. On each destination
 * change, it checks every menu item whose id appears in the destination's parent hierarchy and
 * unchecks the rest. It holds the view weakly and unregisters itself from the controller once the
 * view has been collected.
 */
package app.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

import app.checks.NullChecks;
import app.nav.Destination;
import app.nav.NavigationController;

public final class NavigationViewDestinationListener implements NavigationController.OnDestinationChangedListener {
    public final WeakReference<NavigationView> viewReference;
    public final NavigationController navController;

    public NavigationViewDestinationListener(WeakReference<NavigationView> viewReference,
                                             NavigationController navController) {
        this.viewReference = viewReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavigationController controller,
                                     Destination destination,
                                     Bundle arguments) {
        NullChecks.checkNotNullParameter(destination, "destination");

        NavigationView view = viewReference.get();
        // A collected view means there is nothing to update, so the listener removes itself to
        // stop later callbacks.
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }


        Menu menu = view.getMenu();
        NullChecks.checkNotNullExpressionValue(menu, "view.menu");
        int size = menu.size();

        // Walks every item, not only the first match, so checks left from an earlier destination
        // are cleared.
        for(int i = 0; i < size; ++i) {
            MenuItem item = menu.getItem(i);
            if (item == null) {
                IllegalStateException throwable = new IllegalStateException("getItem(index) must not be null");
                NullChecks.sanitizeStackTrace(throwable, NullChecks.class.getName());
                throw throwable;
            }

            // An item is checked when its id equals the destination's id or the id of any parent
            // in its hierarchy. For example, an item whose id is a nested graph stays checked for
            // any destination inside that graph.
            boolean showAsChecked = NavigationUtilsKt.hierarchyContainsId(destination, item.getItemId());
            item.setChecked(showAsChecked);
        }

    }
}
