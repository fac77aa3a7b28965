package app.navigation;

import com.google.android.material.navigation.NavigationView;

import app.nav.NavigationController;

/**
 * Holds the controller and view it was built with. Both are kept only as plain Object references.
 */
public final class NavigationViewListener implements NavigationView.OnNavigationItemSelectedListener {
    public final Object navController;
    public final Object navigationView;

    public NavigationViewListener(NavigationController navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

}
