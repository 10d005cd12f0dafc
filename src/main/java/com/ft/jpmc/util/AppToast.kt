package com.ft.jpmc.util

import android.widget.Toast
import app.util.ToastUtils

/**
 * Shows this text as a toast over the application; empty text shows nothing.
 */
fun String.showAppToast(duration: Int = Toast.LENGTH_SHORT) = ToastUtils.showAppToast(this, duration)
