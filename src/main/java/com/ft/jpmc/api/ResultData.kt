/*
 * Holds a response payload with a string status code, where "200" means success.
 */
package com.ft.jpmc.api

/**
 * @des 结果数据使用的数据桥接类
 */
open class ResultData<T>(
    val data: T,
    val state_code: String,
    val state_desc: String?
) {
    companion object {
        const val STATE_SUCCESS = "200"
    }
}
