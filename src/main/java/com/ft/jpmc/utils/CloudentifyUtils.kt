/*
 * Reads the installed package's version name, giving an empty string when it is null.
 */
package com.ft.jpmc.utils

import android.content.Context

object CloudentifyUtils {
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
