/*
 * Builds one lazily created, shared OkHttp client and a Retrofit instance on top of it for the
 * app's API calls. Creating an AppClient runs its field initializers in order. The OkHttp client
 * comes first, with a response cache in the app cache directory, a JSON content-type header
 * interceptor and a logging interceptor. Retrofit is built next around that client, with Gson
 * conversion and both RxJava2 and coroutine call adapters. The companion's lazy getter then raises
 * the dispatcher's concurrency limits before handing the instance out.
 */
package com.ft.jpmc.api

import app.network.gson.GsonConverterFactory
import com.ft.jpmc.app.MyApplication
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

class AppClient private constructor() {
    /**
     * 首次访问时创建单例
     */
    companion object {
        /**
         * Synchronized lazy initialization gives concurrent first callers the same instance, and
         * the dispatcher limits are set before any caller receives it.
         */
        val client: AppClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val appClient = AppClient()
            with(appClient.okHttpClient) {
                dispatcher().maxRequests = 72
                dispatcher().maxRequestsPerHost = 10
            }
            appClient
        }

        private fun addJsonHeader(chain: Interceptor.Chain) = chain.proceed(chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .build()
        )
    }

    /**
     * This must stay declared before retrofit, because createRetrofit reads okHttpClient, which
     * would still be unset if the two were swapped.
     */
    val okHttpClient = createHttpClient()
    val retrofit = createRetrofit()

    fun createHttpClient(): OkHttpClient {
        // The cache size 20 * 1024 * 1024 is 20971520 bytes, or 20 MiB.
        return OkHttpClient.Builder()
                .cache(Cache(MyApplication.instance.cacheDir, 20 * 1024 * 1024.toLong()))
                .addInterceptor(headerInterceptor())
                .addInterceptor(loggingInterceptor())
                .proxy(Proxy.NO_PROXY)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()
    }

    fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
                .baseUrl("http://192.168.16.101:9998")
                .addConverterFactory(GsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(okHttpClient)
                .build()
    }

    fun headerInterceptor() = Interceptor { chain ->
        addJsonHeader(chain)
    }

    // 日志拦截器
    fun loggingInterceptor() = HttpLoggingInterceptor().also {
        // Level NONE keeps the interceptor in the chain, but it logs nothing.
        it.setLevel(HttpLoggingInterceptor.Level.NONE)
    }
}
