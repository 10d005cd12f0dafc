/*
 * Applied through compose, moves an Observable's subscription onto one scheduler and its
 * downstream signals onto another.
 */
package com.ft.jpmc.api

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler

/**
 * @des 多次返回时的线程切换
 */
class ObservableSchedulerManger<T>(
    private val subscriberScheduler: Scheduler,
    private val observeScheduler: Scheduler
) : ObservableTransformer<T, T> {


    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // observeOn comes last, so every signal leaving this transformer arrives on
        // observeScheduler.
        return upstream.subscribeOn(subscriberScheduler)
            .observeOn(observeScheduler)
    }
}
