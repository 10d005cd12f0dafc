/*
 * Activates an OTP token in two server round trips and returns a TokenResultBean. activeToken
 * sends a hashed code and an encrypted and hashed device udid. It decrypts the returned seed with
 * the udid and checks the seed's SHA-1 against the server mac. It then computes a current SM3 OTP
 * and posts it to the address built by confirmUrl. Rejections and mac mismatches come back as
 * errorResult beans with code -1; success goes through createTokenResult with code 0.
 */
package com.ft.jpmc.ui.token

import android.text.TextUtils
import app.util.AppPrefs
import com.ft.jpmc.R
import com.ft.jpmc.api.URLApi
import com.ft.jpmc.app.MyApplication
import com.ft.jpmc.bean.TokenResultBean
import com.ft.jpmc.otpapi.OTPMobileAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.core.Logger
import java.util.Locale

/**
 * 网络交互通过异步方式实现，业务方通过同步线性调用
 */
class TokenViewRepository {


    suspend fun activeToken(code: String, serverUrl: String): TokenResultBean {
        return withContext(Dispatchers.IO) {
            Logger.debug("acpwd原始=******")
            Logger.debug("acpwd原始1=******")


            val paramMap = linkedMapOf<String, String>()
            paramMap["acpwd"] = OTPMobileAPI.getSHA1(code)
            // padCodeTo16 supplies the activation code as the encryption key, lengthened to at
            // least 16 characters.
            paramMap["udid"] = OTPMobileAPI.AESEncryp(AppPrefs.instance.udid, padCodeTo16(code))
            paramMap["udidmac"] = OTPMobileAPI.getSHA1(AppPrefs.instance.udid)

            Logger.debug("udid=******")

            // 获取token
            val result = URLApi.requestToken(serverUrl, paramMap)


            // A null response or a status other than OK (compared case-insensitively) fails. The
            // message uses the server's error text, or the scan_url_error string when there is no
            // response.
            if (result == null || !"OK".equals(result.status, ignoreCase = true)) return@withContext errorResult(message = result?.error ?: MyApplication.getContext().getString(R.string.scan_url_error))
            val tokenSeed = result.seed
            // The udid is the decryption key, so the seed can only be read on the device whose
            // udid was sent.
            val securitySeed = OTPMobileAPI.AESDecrypt(tokenSeed, AppPrefs.instance.udid)
            val calMac = OTPMobileAPI.getSHA1(securitySeed)


            Logger.debug("macB=" + calMac)
            // mac校验
            if (!TextUtils.equals(calMac.uppercase(Locale.getDefault()), result.mac.uppercase(Locale.getDefault()))) {
                return@withContext errorResult(message = "mac check failed")
            }


            // 确认激活了
            val tokenSN = result.tokenSN
            // Unix time in whole seconds, truncated to Int for the OTP calculation.
            val time = (System.currentTimeMillis() / 1000).toInt()
            val otp = OTPMobileAPI.getSM3OTP(securitySeed, result.length, result.period, time)

            Logger.debug("otp=******")

            val confirmParamMap = linkedMapOf<String, String>()
            confirmParamMap["tokenSN"] = tokenSN
            confirmParamMap["otp"] = otp
            val confirmResult = URLApi.confirmToken(confirmUrl(serverUrl), confirmParamMap)


            // On success the entry stores the decrypted seed, not the encrypted one received.
            if ("OK".equals(confirmResult.status, ignoreCase = true)) {
                createTokenResult(
                    serverUrl, tokenSN,
                    securitySeed, result.alg,
                    result.length, result.period, result.expireTime
                )
            } else {
                errorResult(message = confirmResult.error)
            }
        }
    }

    /**
     * The error entry holds empty strings and zero numbers.
     */
    suspend fun errorResult(code: Int = -1, message: String): TokenResultBean {
        return TokenResultBean(code, message).apply {
            setTokenEntry("", "",
                "", "", 0, 0, 0)
        }
    }

    suspend fun createTokenResult(
        server: String, tokenSn: String,
        seed: String, alg: String, codeLen: Int, period: Int, expireTime: Long,
        code: Int = 0, message: String = ""
    ): TokenResultBean {
        return TokenResultBean(code, message).apply {
            setTokenEntry(
                server, tokenSn,
                seed, alg, codeLen, period, expireTime
            )
        }
    }

    /**
     * Right-pads with '0'. Example: "1234" needs 12 zeros and becomes "1234000000000000". Codes of
     * 16 or more characters are returned unchanged.
     */
    fun padCodeTo16(code: String): String {
        var codeValue = code
        if (codeValue.length < 16) {
            val builder = StringBuilder(codeValue)
            for (i in 1..16 - codeValue.length) {
                builder.append("0")
            }
            codeValue = builder.toString()
        }

        return codeValue
    }

    /**
     * Replaces everything after the last slash with "confirm". Example: "a/b/activate" becomes
     * "a/b/confirm", and "a/b/" becomes "a/b/confirm". A string with no slash is returned as is.
     */
    fun confirmUrl(url: String): String {
        var result = url
        if (url.contains("/")) {
            val index = url.lastIndexOf("/")
            if (index != -1) {
                result = url.substring(0, index)
                result = "$result/confirm"
            }
        }

        return result
    }
}
