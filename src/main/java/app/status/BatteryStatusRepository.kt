package app.status

import app.alvora.OwWidgetState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/**
 * The widget's state: the battery level with the selected hero. MonitorService, BatteryWidget and
 * SelectedWidgetViewModel share one instance.
 */
interface BatteryStatusRepository {
    /** A new state on every battery level or hero change. */
    fun observeWidget(): Flow<OwWidgetState>

    /** States that observe() sends, each received by one receiver (MonitorService). */
    fun observeWidgetData(): Channel<OwWidgetState>

    /** Sends the current state to observeWidgetData(), for a redraw. */
    suspend fun observe()
}
