package com.ft.jpmc.bean

import app.util.AppPrefs
import com.ft.iot.iam.utils.KeyStoreUtils
import com.ft.ipmc.room.entity.TokenEntity as Token2
import timber.log.Timber

/**
 * 扫码结果
 */
class TokenResultBean {
    //消息
    var msg:String=""
    //结果
    var result:Int=0
    var tokenEntry: Token2?=null
    constructor(result:Int,msg:String){
        this.result=result
        this.msg=msg
    }
    constructor(result:Int,msg:String,tokenEntry: Token2?){
        this.result=result
        this.msg=msg
        this.tokenEntry=tokenEntry
    }

    fun isSuccess():Boolean{
        if(result==0){
            return true
        }
        return false
    }

    /**
     * 生成token 对象
     */
    fun setTokenEntry(server:String,tokenSN:String,seek:String,alg:String,length:Int,tmpPeriod:Int,resKe:Long,account:String="",company:String="",tokenType:Int=0){
        Timber.e("tokenPubkeyhexs=" + seek)
        val encodedPublicKey = if (KeyStoreUtils.encrypt(seek) == null) "" else KeyStoreUtils.encrypt(seek)!!

        val creatTime = System.currentTimeMillis()
        //                    加一存在偏好里面
        val index = AppPrefs.instance.tokenNumber
        var tokenNumber = index + 1
        tokenEntry = Token2(0, tokenSN, "Token" + tokenNumber, account, company, server, encodedPublicKey, alg, length, tmpPeriod, creatTime, resKe, tokenType)
        AppPrefs.instance.tokenNumber = tokenNumber
    }
}
