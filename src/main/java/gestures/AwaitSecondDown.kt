/*
 * Waits for a second press after firstUp, ignoring any down whose uptime is sooner than firstUp's
 * uptime plus the double-tap minimum time.
 */
package gestures

import input.pointer.AwaitPointerEventScope
import input.pointer.PointerInputChange

suspend fun AwaitPointerEventScope.awaitSecondDown(firstUp: PointerInputChange): PointerInputChange {
    val minUptime = firstUp.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis
    var change: PointerInputChange
    do {
        change = awaitFirstDown()
    } while (change.uptimeMillis < minUptime)
    return change
}
