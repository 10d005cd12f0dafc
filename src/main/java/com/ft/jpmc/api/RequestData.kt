/*
 * Serializes a string-keyed map into a JSON request body for OkHttp calls.
 */
package com.ft.jpmc.api

import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.LinkedHashMap

/**
 * @des 请求数据使用的数据桥接类
 */
class RequestData<M>(private var map: LinkedHashMap<String, M>) {

    fun body(): RequestBody {
        val message = JSONObject(map)
        // The content type is fixed to application/json, with no charset parameter.
        return RequestBody.create(
            MediaType.parse("application/json"),
            message.toString()
        )
    }
}
