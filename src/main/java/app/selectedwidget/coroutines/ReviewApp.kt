/*
 * Runs the in-app review through the fragment's review host with the given condition, then logs
 * either success or the failure's throwable.
 */
package app.selectedwidget.coroutines

import com.selbevik.battery.widget.gamingbatterywidget.ui.selectedwidget.SelectedWidgetFragment
import logging.Logger
import review.conditions.ReviewConditionCheck
import java.lang.ref.WeakReference

/**
 * requireActivity throws when the fragment is detached; a failed review request is only logged
 * here, never rethrown.
 */
suspend fun SelectedWidgetFragment.reviewApp(reviewConditionCheck: ReviewConditionCheck) {
    // The host gets only a weak reference to the activity, so it does not keep the activity
    // reachable.
    rateApp.reviewApp(
        WeakReference(requireActivity()),
        reviewConditionCheck
    )
        .onSuccess { Logger.info("review: Review flow worked out successfully") }
        .onFailure {
            Logger.apply {
                info("review: Didn't work out")
                error(it)
            }
        }
}
