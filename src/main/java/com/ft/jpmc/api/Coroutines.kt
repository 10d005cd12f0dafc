package com.ft.jpmc.api

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Despite the name, this wraps RxJava rather than Kotlin coroutines; the timer runs on io and
 * emits on the main thread.
 */
object Coroutines {
    fun delay(time: Long): Single<Long> {
        return Single.timer(time, TimeUnit.MILLISECONDS).compose(
            SingleSchedulerManger(
                Schedulers.io(),
                AndroidSchedulers.mainThread()
            )
        )
    }
}
