/*
 * Forwards a message to Timber at debug level.
 */
package app.logging

import timber.log.Timber

fun log(msg: String) = Timber.d(msg)
