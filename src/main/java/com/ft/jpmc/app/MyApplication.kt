/*
 * Keeps the running Application in a static field for getContext, and initialises the database and
 * density helpers once when the process starts.
 */
package com.ft.jpmc.app

import android.app.Application
import android.content.Context
import app.util.DensityUtil
import com.ft.jpmc.room.AppDatabase

class MyApplication : Application() {

    companion object {
        lateinit var instance: MyApplication

        fun getContext(): Context = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppDatabase.init(this)
        DensityUtil.init(this)
    }
}
