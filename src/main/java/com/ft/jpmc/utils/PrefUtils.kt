/*
 * Wraps the app's default shared preferences in RxSharedPreferences and hands out typed Preference
 * objects by key. Each call builds a fresh wrapper over the same store, so a value written through
 * one Preference is read by any other for the same key.
 */
package com.ft.jpmc.utils

import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.ft.jpmc.app.MyApplication

object PrefUtils {


    fun stringSetPref(key: String): Preference<Set<String>>{
        // A missing key reads as an empty set.
        return rxPreferences().getStringSet(key,hashSetOf())
    }

    fun intPref(key:String,defValue :Int = 0): Preference<Int>{
        return rxPreferences().getInteger(key,defValue)
    }

    fun longPref(key:String,defValue :Long = 0): Preference<Long>{
        return rxPreferences().getLong(key,defValue)
    }

    fun strPref(key:String): Preference<String>{
        // No default is passed here, so a missing key reads as the library's own default.
        return rxPreferences().getString(key)
    }
    fun strPref(key:String,defValue:String): Preference<String>{
        return rxPreferences().getString(key,defValue)
    }

    fun boolPref(key:String): Preference<Boolean>{
        return rxPreferences().getBoolean(key)
    }

    /**
     * A call with only a key resolves to the one-argument overload above, not to this default of
     * false.
     */
    fun boolPref(key:String, defValue: Boolean = false): Preference<Boolean>{
        return rxPreferences().getBoolean(key, defValue)
    }


    private fun rxPreferences():RxSharedPreferences{
        return RxSharedPreferences.create(sharePreferences())
    }

    private fun sharePreferences():SharedPreferences{
        // Reads MyApplication.instance on every call, so it must be set before any preference is
        // touched.
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.instance)
    }

}
