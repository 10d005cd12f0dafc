/*
 * Thin suspend facade over the Retrofit service. The service proxy is created on first use from
 * the shared AppClient, and each call forwards its full URL and parameter map unchanged.
 */
package com.ft.jpmc.api

import com.ft.jpmc.bean.TokenConfirmsBean
import com.ft.jpmc.bean.TokenRequesBean

object URLApi {
    val service by lazy { AppClient.client.retrofit.create(URLService::class.java) }

    suspend fun requestToken(tokenUrl: String, parameter: LinkedHashMap<String, String>): TokenRequesBean {
        return service.postToken(tokenUrl, parameter)
    }

    suspend fun confirmToken(confirmUrl: String, parameter: LinkedHashMap<String, String>): TokenConfirmsBean {
        return service.confirmToken(confirmUrl, parameter)
    }
}
