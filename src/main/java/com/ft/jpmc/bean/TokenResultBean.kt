/*
 * Holds a scan result code and message and, when asked, builds the token entity for that result.
 * setTokenEntry encrypts the seed through KeyStoreUtils and numbers the default token name from a
 * counter kept in preferences.
 */
package com.ft.jpmc.bean

import app.util.AppPrefs
import com.ft.iot.iam.utils.KeyStoreUtils
import com.ft.ipmc.room.entity.TokenEntity
import timber.log.Timber

/**
 * 扫码结果
 */
class TokenResultBean {
    //消息
    var msg:String=""
    //结果
    var result:Int=0
    var tokenEntry: TokenEntity?=null
    constructor(result:Int,msg:String){
        this.result=result
        this.msg=msg
    }
    constructor(result:Int,msg:String,tokenEntry: TokenEntity?){
        this.result=result
        this.msg=msg
        this.tokenEntry=tokenEntry
    }

    /**
     * Only a result of 0 counts as success.
     */
    fun isSuccess():Boolean{
        if(result==0){
            return true
        }
        return false
    }

    /**
     * 生成token 对象
     */
    fun setTokenEntry(server:String,tokenSN:String,seed:String,alg:String,length:Int,period:Int,expireTime:Long,account:String="",company:String="",indexPosition:Int=0){
        Timber.e("tokenPubkeyhexs=" + seed)
        // If encryption returns null, the entity is built with an empty seed string.
        val encryptedSeed = KeyStoreUtils.encrypt(seed) ?: ""

        val creatTime = System.currentTimeMillis()
        //                    加一存在偏好里面
        val index = AppPrefs.instance.tokenNumber
        // For example, a stored counter of 4 gives the name "Token5" and saves 5 back. The save
        // happens after the entity is built, so an exception raised earlier leaves the counter
        // unchanged.
        var tokenNumber = index + 1
        tokenEntry = TokenEntity(0, tokenSN, "Token" + tokenNumber, account, company, server, encryptedSeed, alg, length, period, creatTime, expireTime, indexPosition)
        AppPrefs.instance.tokenNumber = tokenNumber
    }
}
