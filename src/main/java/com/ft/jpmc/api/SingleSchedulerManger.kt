/*
 * Applied through compose, runs a Single's subscription on one scheduler and delivers its one
 * success or error on another, as asyncSingle does with io and the main thread.
 */
package com.ft.jpmc.api

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

/**
 * @des 只返回一次时的线程切换
 */
class SingleSchedulerManger<T>(
    private val subscriberScheduler: Scheduler,
    private val observeScheduler: Scheduler
) : SingleTransformer<T, T> {

    override fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream.subscribeOn(subscriberScheduler)
            .observeOn(observeScheduler)
    }
}
