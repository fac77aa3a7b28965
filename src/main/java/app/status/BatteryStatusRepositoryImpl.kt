/*
 * Merges battery percentage and hero selection into widget states. combine emits once both sources
 * have a value, and again whenever either changes, mapping the selection through HeroCharMapper.
 * shareIn runs one upstream and replays the newest state. observe takes that newest state and
 * pushes it into a conflated channel, for a single consumer to redraw from.
 */
package app.status

import app.alvora.HeroCharMapper
import app.alvora.OwCharPresent
import app.alvora.OwWidgetState
import app.battery.BatteryChargeProvider
import app.overlay.OverlayWindowRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import mapper.Mapper
import model.HeroSelection

class BatteryStatusRepositoryImpl(
    private val batteryChargeProvider: BatteryChargeProvider,
    private val owRepository: OverlayWindowRepository,
    appScope: CoroutineScope,
) : BatteryStatusRepository {

    private val cellMapper: Mapper<HeroSelection, OwCharPresent> = HeroCharMapper()

    /**
     * CONFLATED keeps only the newest unread state, so send never suspends.
     */
    private val widgetData = Channel<OwWidgetState>(Channel.CONFLATED)

    private val widget: Flow<OwWidgetState> = combine(
        batteryChargeProvider.batteryLevel(),
        owRepository.selectedHero()
    ) { level, selection ->
        OwWidgetState(cellMapper.map(selection), level)
    }.shareIn(appScope, SharingStarted.WhileSubscribed(), replay = 1)

    override fun observeWidget(): Flow<OwWidgetState> = widget

    override fun observeWidgetData(): Channel<OwWidgetState> = widgetData

    override suspend fun observe() {
        // first waits if no state exists yet, then stops collecting.
        widgetData.send(widget.first())
    }
}
