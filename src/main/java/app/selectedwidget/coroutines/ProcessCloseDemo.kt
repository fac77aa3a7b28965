/*
 * Emits a review request whose checks are chained: a RequiredPeriodCheck with argument 1 comes
 * first, and its next step is a OneOfCheck built from a UserNotSelectedHeroCheck and a
 * PrefsDataCheck.
 */
package app.selectedwidget.coroutines

import com.selbevik.battery.widget.gamingbatterywidget.ui.selectedwidget.SelectedWidgetViewModel
import event.RequestReviewEvent
import review.conditions.OneOfCheck
import review.conditions.PrefsDataCheck
import review.conditions.RequiredPeriodCheck
import review.conditions.UserNotSelectedHeroCheck

suspend fun SelectedWidgetViewModel.processCloseDemo() {
    events.emit(
        RequestReviewEvent(
            RequiredPeriodCheck(1, persistentDataSource).apply {
                val userNotSelectedHeroCheck = UserNotSelectedHeroCheck(overlayWindowRepository)
                val prefsDataCheck = PrefsDataCheck(persistentDataSource)
                // The OneOfCheck is assigned to next on the period check, so the two inner checks
                // sit after it in the chain.
                next = OneOfCheck(listOf(userNotSelectedHeroCheck, prefsDataCheck))
            }
        )
    )
}
