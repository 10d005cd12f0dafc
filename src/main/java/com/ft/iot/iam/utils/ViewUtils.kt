package com.ft.iot.iam.utils

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Only the first click in each 1000 ms window reaches block; later taps inside that window are
 * dropped. The subscription is never disposed here.
 */
fun View.setThrottledClickListener(block: () -> Unit) {
    RxView.clicks(this)
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onError = { Timber.e(it) },
            onNext = { block.invoke() }
        )
}
