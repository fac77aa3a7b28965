/*
 * Turns the system's battery broadcasts into a flow of percentages. The callbackFlow emits once on
 * registration and once per broadcast. distinctUntilChanged drops repeats, such as a broadcast
 * where only the temperature changed, and shareIn on the app scope lets every collector share one
 * upstream.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn

/**
 * One receiver for all collectors, registered while any collects; the last level is replayed to
 * new collectors.
 */
class BatteryChargeProviderImpl(
    private val context: Context,
    appScope: CoroutineScope,
) : BatteryChargeProvider {

    private val level: Flow<Int> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // trySend does not suspend; a value is dropped only if the channel's buffer is
                // full.
                trySend(intent.batteryPercent())
            }
        }
        // ACTION_BATTERY_CHANGED is sticky: registering returns the last one.
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?.let { trySend(it.batteryPercent()) }
        // Holds the flow open until collection stops; WhileSubscribed cancels it when the last
        // subscriber leaves, which unregisters the receiver.
        awaitClose { context.unregisterReceiver(receiver) }
    }
        .distinctUntilChanged()
        .shareIn(appScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Returns the one shared flow, so a new collector first gets the replayed latest percentage.
     */
    override fun batteryLevel(): Flow<Int> = level

    /** For example, level 21 of scale 50 gives 42. */
    private fun Intent.batteryPercent(): Int =
        getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / getIntExtra(BatteryManager.EXTRA_SCALE, 100)
}
