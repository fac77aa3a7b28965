/*
 * Emits a review request gated by one RequiredPeriodCheck with argument 1, with no next check
 * attached.
 */
package app.selectedwidget.coroutines

import com.selbevik.battery.widget.gamingbatterywidget.ui.selectedwidget.SelectedWidgetViewModel
import event.RequestReviewEvent
import review.conditions.RequiredPeriodCheck

suspend fun SelectedWidgetViewModel.tryRequestReviewAfterHeroChanged() {
    events.emit(RequestReviewEvent(RequiredPeriodCheck(1, persistentDataSource)))
}
