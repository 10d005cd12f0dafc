package com.ft.jpmc.bean

import com.ft.ipmc.room.entity.TokenEntity
import java.io.Serializable

/**
 * A stored token as the list and the detail screen show it; next is 1 while the row shows the
 * next period's code.
 */
class Token : Serializable {
    var id: Long = 0
    var tokensn = ""
    var tokenName = ""
    var account = ""
    var company = ""
    var server = ""
    var seed = ""
    var alg = ""
    var length = 0
    var period = 0
    var creatTime: Long = 0
    var expireTime: Long = 0
    var indexPosition = 0
    var next = 0

    /**
     * Copies every stored field except next, which keeps its value (0 on a new Token). Returns
     * this for chaining.
     */
    fun buildToken(entity: TokenEntity): Token {
        id = entity.id
        tokensn = entity.tokensn
        tokenName = entity.tokenName
        account = entity.account
        company = entity.company
        server = entity.server
        seed = entity.seed
        alg = entity.alg
        length = entity.length
        period = entity.period
        creatTime = entity.creatTime
        expireTime = entity.expireTime
        indexPosition = entity.indexPosition
        return this
    }
}
