package com.ft.jpmc.api

import com.ft.jpmc.bean.TokenConfirmsBean
import com.ft.jpmc.bean.TokenRequesBean
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * @des 通用URL接口
 */
interface URLService {


    /**
     * 流式下载文件
     * @param fileUrl 文件地址
     */
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Observable<ResponseBody>

    /**
     * 简单POST请求 参数为Map类型
     * @param url 请求地址
     */
    @POST
    suspend fun postMap(
        @Url url: String,
        @Body body: Map<String, String>
    ): ResultMap

    /**
     * 简单GET请求
     * @param url 请求地址
     */
    @GET
    suspend fun getMap(@Url url: String): ResultMap

    /**
     * 特殊POST请求 参数为Body类型
     * @param url 请求地址
     */
    @POST
    suspend fun postBody(
        @Url url: String,
        @Body body: RequestBody
    ): ResultMap

    /**
     * 简单POST请求 参数为Map类型
     * @param url 请求地址
     */
    @POST
    suspend fun postToken(
        @Url url: String,
        @Body body: Map<String, String>
    ): TokenRequesBean

    /**
     * 简单POST请求 参数为Map类型
     * @param url 请求地址
     */
    @POST
    suspend fun confirmToken(
        @Url url: String,
        @Body body: Map<String, String>
    ): TokenConfirmsBean
}
