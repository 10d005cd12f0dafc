package com.ft.jpmc.api

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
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

/**
 * 单例网络请求
 */
fun <T> asyncSingle(block: () -> Single<T>): Single<T> {
    // The source is built by calling block, then subscribed on io with the result delivered on the
    // main thread.
    return block().compose(
        SingleSchedulerManger(Schedulers.io(), AndroidSchedulers.mainThread())
    )
}

/**
 * 长时间请求
 */
fun <T> asyncObservable(block: () -> Observable<T>): Observable<T> {
    // Same thread switch as asyncSingle, but every emission of the stream is delivered on the main
    // thread.
    return block().compose(
        ObservableSchedulerManger(Schedulers.io(), AndroidSchedulers.mainThread())
    )
}

/**
 * 定时器
 * @param initialDelay 延时时间
 * @param period 多长时间执行一次
 * @param block 执行的内容
 */
fun interval(initialDelay: Long, period: Long, block: () -> Unit) =
    Observable.interval(
        initialDelay,
        period,
        TimeUnit.SECONDS
    ).compose(ObservableSchedulerManger(Schedulers.io(), AndroidSchedulers.mainThread())).subscribeBy(
        onNext = {
            block()
        },
        onError = {
            Timber.d(it)
        }
    )


/**
 * 简单请求 需要自行处理完成和错误
 */
fun <T : Any> Single<T>.execute(code: () -> Unit) = subscribeBy(
    onSuccess = {
        code()
    },
    onError = {
        Timber.d(it)
    }
)
