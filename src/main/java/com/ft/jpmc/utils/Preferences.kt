/*
 * Names each stored setting by a fixed key and gives it a getter and setter pair, all going
 * through PrefUtils. Reads and writes hit shared preferences directly with no caching. The PIN and
 * its lock flag, and the device identifier, are tied together by side effects in their accessors.
 */
package com.ft.jpmc.utils

import android.text.TextUtils

import com.ft.jpmc.otpapi.OTPMobileAPI

object Preferences {
    private val PREFERENCE_PIN_IS_LOCK: String = "PREFERENCE_PIN_IS_LOCK"

    private val PREFERENCE_PIN: String = "PREFERENCE_PIN"

    private val PREFERENCE_FACEID: String = "PREFERENCE_FACEID"

    private val PREFERENCE_TIME_OFFSET: String = "PREFERENCE_TIME_OFFSET"

    private val PREFERENCE_ALLOW_SHARK: String = "PREFERENCE_ALLOW_SHARK"

    private val PREFERENCE_ALLOW_ZHIWEN: String = "PREFERENCE_ALLOW_ZHIWEN"

    private val PREFERENCE_TOKEN_ACTIVA: String = "PREFERENCE_TOKEN_ACTIVA"
    private val PREFERENCE_PRIVACY_DEAL: String = "PREFERENCE_PRIVACY_DEAL"

    private val PREFERENCE_ALLOW_LOCATE: String = "PREFERENCE_ALLOW_LOCATE"


    private val PREFERENCE_UDID: String = "PREFERENCE_UDID"

    private val PREFERENCE_URL: String = "PREFERENCE_URL"


    fun getPRIVACY_DEAL(): Boolean {
        // No default is passed, so a missing flag reads as the library's default rather than an
        // explicit false.
        return PrefUtils.boolPref(PREFERENCE_PRIVACY_DEAL).get()
    }

    fun setPRIVACY_DEAL(boolean: Boolean) {
        return PrefUtils.boolPref(PREFERENCE_PRIVACY_DEAL).set(boolean)
    }

    fun getTOKEN_ACTIVA(): Boolean {
        return PrefUtils.boolPref(PREFERENCE_TOKEN_ACTIVA,false).get()
    }

    fun setTOKEN_ACTIVA(boolean: Boolean) {
        // Setters use the one-argument overload; the default only matters for reads, and writes
        // land under the same key either way.
        return PrefUtils.boolPref(PREFERENCE_TOKEN_ACTIVA).set(boolean)
    }

    fun getUDID(): String {
        // On first read, or whenever the stored value is empty, a new identifier from
        // OTPMobileAPI.getUUID is saved and returned. Later calls give that same value until
        // setUDID replaces it.
        val get = PrefUtils.strPref(PREFERENCE_UDID).get()
        if (TextUtils.isEmpty(get)){
            val str = OTPMobileAPI.getUUID()
            PrefUtils.strPref(PREFERENCE_UDID).set(str)
            return str
        }else{
            return get
        }

    }

    fun setUDID(string: String) {
        return PrefUtils.strPref(PREFERENCE_UDID).set(string)
    }


    fun getALLOW_LOCATE(): Boolean {
        return PrefUtils.boolPref(PREFERENCE_ALLOW_LOCATE,false).get()
    }

    fun setALLOW_LOCATE(boolean: Boolean) {
        return PrefUtils.boolPref(PREFERENCE_ALLOW_LOCATE).set(boolean)
    }

    fun getALLOW_SHARK(): Boolean {
        // Unlike the other flags, this one reads as true when it has never been set.
        return PrefUtils.boolPref(PREFERENCE_ALLOW_SHARK,true).get()
    }

    fun setALLOW_SHARK(boolean: Boolean) {
        return PrefUtils.boolPref(PREFERENCE_ALLOW_SHARK).set(boolean)
    }

    fun getTIME_OFFSET(): Int {
        // Reads 0 when never stored, the intPref default.
        return PrefUtils.intPref(PREFERENCE_TIME_OFFSET).get()
    }

    fun setTIME_OFFSET(int: Int) {
        return PrefUtils.intPref(PREFERENCE_TIME_OFFSET).set(int)
    }

    fun getFACEID(): String {
        return PrefUtils.strPref(PREFERENCE_FACEID).get()
    }

    fun setFACEID(string: String) {
        return PrefUtils.strPref(PREFERENCE_FACEID).set(string)
    }

    fun getPIN(): String {
        return PrefUtils.strPref(PREFERENCE_PIN).get()
    }

    fun setPIN(string: String) {
        // Storing a PIN clears the lock flag first, so a new PIN always starts unlocked.
        setPINISLOCK(false)
        return PrefUtils.strPref(PREFERENCE_PIN).set(string)
    }

    fun getPINISLOCK(): Boolean {
        return PrefUtils.boolPref(PREFERENCE_PIN_IS_LOCK,false).get()
    }

    fun setPINISLOCK(boolean: Boolean) {
        return PrefUtils.boolPref(PREFERENCE_PIN_IS_LOCK).set(boolean)
    }

    fun getALLOW_ZHIWEN(): Boolean {
        return PrefUtils.boolPref(PREFERENCE_ALLOW_ZHIWEN,false).get()
    }

    fun setALLOW_ZHIWEN(boolean: Boolean) {
        return PrefUtils.boolPref(PREFERENCE_ALLOW_ZHIWEN).set(boolean)
    }

    fun getBASE_URL(): String {
        // Returns whatever was last passed to setBASE_URL, or the library default if nothing was.
        return PrefUtils.strPref(PREFERENCE_URL).get()
    }

    fun setBASE_URL(string: String) {
        return PrefUtils.strPref(PREFERENCE_URL).set(string)
    }

}
