/*
 * Configuration holder for app-bar navigation that keeps the set of top-level destination ids and
 * an optional openable drawer layout.
 */
package app.navigation;

import app.openable.OpenableLayout;
import app.service.ServiceStarter;

import java.util.Set;

public final class AppBarConfiguration {

    public interface NavigateUpCallback {}

    public final Set<Integer> destinationIds;
    public final OpenableLayout drawerLayout;

    public AppBarConfiguration(Set<Integer> topLevelDestinationIds,
                               OpenableLayout drawerLayout,
                               NavigateUpCallback navigateUpCallback,
                               ServiceStarter fallbackOnNavigateUpListener) {
        this.destinationIds = topLevelDestinationIds;
        this.drawerLayout = drawerLayout;
    }
}
