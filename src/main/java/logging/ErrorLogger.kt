/*
 * Passes a throwable to Timber at error level, with no message.
 */
package logging

import timber.log.Timber

object ErrorLogger {
    fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
