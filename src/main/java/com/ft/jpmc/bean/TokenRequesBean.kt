package com.ft.jpmc.bean

/**
 * The activation server's answer to a token request.
 */
class TokenRequesBean(
    val status: String = "",
    val error: String = "",
    val tokenSN: String = "",
    val seed: String = "",
    val mac: String = "",
    val alg: String = "",
    val length: Int = 0,
    val period: Int = 0,
    val expireTime: Long = 0
)
