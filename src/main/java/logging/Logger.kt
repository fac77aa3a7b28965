/*
 * Sends info messages and error throwables to Timber's planted trees.
 */
package logging

import timber.log.Timber

object Logger {
    fun info(message: String) {
        Timber.i(message)
    }

    fun error(throwable: Throwable) {
        Timber.e(throwable)
    }
}
