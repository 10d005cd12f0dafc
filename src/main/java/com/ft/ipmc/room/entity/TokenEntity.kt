/*
 * Holds one token's identity, account, server, seed, algorithm, code length, period, creation and
 * expiry times, and list position.
 */
package com.ft.ipmc.room.entity

data class TokenEntity(
    var id: Long,
    var tokensn: String,
    var tokenName: String,
    var account: String,
    var company: String,
    var server: String,
    var seed: String,
    var alg: String = "",
    var length: Int,
    var period: Int,
    var creatTime: Long,
    var expireTime: Long,
    var indexPosition: Int
)
