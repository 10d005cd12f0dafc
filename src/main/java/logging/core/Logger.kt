/*
 * Object wrapper that sends debug messages to Timber, like app.logging's log.
 */
package logging.core

import timber.log.Timber

object Logger {
    fun debug(msg: String) = Timber.d(msg)
}
