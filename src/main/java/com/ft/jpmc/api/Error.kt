/*
 * Turns a message handler into an error handler that ignores the throwable and always passes the
 * fixed, localized scan-URL error string.
 */
package com.ft.jpmc.api

import com.ft.jpmc.R
import com.ft.jpmc.app.MyApplication
import timber.log.Timber

val errorAction: ((String) -> Unit) -> ((Throwable) -> Unit) = { block ->
    { throwable ->
        block.invoke(MyApplication.instance.getString(R.string.scan_url_error))
    }
}

private val defaultErrorAction = errorAction {
    Timber.d(it)
}
