package app.navigation;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Iterator;
import java.util.Set;

import app.checks.NullChecks;
import app.nav.Destination;

public final class NavigationUtilsKt {

    /**
     * Walks up the parent chain to the nearest view whose layout params are CoordinatorLayout
     * params. Only that first match decides the result.
     */
    public static final BottomSheetBehavior<?> findBottomSheetBehavior(View view) {
        NullChecks.checkNotNullParameter(view, "view");

        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            ViewParent parent = view.getParent();
            // Reaching a parent that is not a View means no coordinator was found, so the result
            // is null.
            return parent instanceof View ? findBottomSheetBehavior((View)parent) : null;
        } else {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)params).a;
            // Any value other than a BottomSheetBehavior gives null, even if coordinators further
            // up hold one.
            return behavior instanceof BottomSheetBehavior ? (BottomSheetBehavior)behavior : null;
        }
    }

    /**
     * Returns true if the {@link Destination} or the {@link Destination}'s
     * parent destinations contain the given destination <code>id</code>.
     *
     * @param destination The current destination from which we walk up its parent hierarchy.
     * @param id The destination id to match.
     * @return True if this destination or one of its parents contains that id.
     */
    public static final boolean hierarchyContainsId(Destination destination, int id) {

        Destination sequence = Destination.Companion;

        Iterator<Destination> iterator = Destination.hierarchy(destination).iterator();
        boolean result;

        // hasNext is checked before each step, so an empty hierarchy returns false. The walk stops
        // at the first id that matches.
        do {
            if(!iterator.hasNext()) {
                result=false;
                return result;
            }

            Destination it = iterator.next();
            result = it.id == id;

        } while(!result);

        result = true;

        return result;
    }

    /**
     * Returns true if the {@link Destination} or the {@link Destination}'s
     * parent destinations contain any of the given destination ids.
     *
     * @param destination The current destination from which we walk up its parent hierarchy.
     * @param destinationIds The destination ids to match.
     * @return True if this destination or one of its parents contains any of the given ids.
     */
    public static final boolean hierarchyContainsAnyId(Destination destination, Set<Integer> destinationIds) {
        // An empty id set always gives false. The walk ends at the first destination whose id is
        // in the set.
        NullChecks.checkNotNullParameter(destinationIds, "destinationIds");
        Destination sequence = Destination.Companion;
        boolean result;

        for (Iterator<Destination> iterator = Destination.hierarchy(destination).iterator(); iterator.hasNext();) {
            Destination it = iterator.next();
            if (destinationIds.contains(it.id)) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

}
