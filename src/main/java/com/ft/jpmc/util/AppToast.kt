package com.ft.jpmc.util

import android.widget.Toast
import app.util.ToastUtilsKt

/**
 * Shows this text as a toast over the application; empty text shows nothing.
 */
fun String.showAppToast(duration: Int = Toast.LENGTH_SHORT) = ToastUtilsKt.showAppToast(this, duration)
