/*
 * Exposes battery charge as a stream of whole percentages.
 */
package app.battery

import kotlinx.coroutines.flow.Flow

interface BatteryChargeProvider {
    /** The battery level in percent, on every ACTION_BATTERY_CHANGED. */
    fun batteryLevel(): Flow<Int>
}
