// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.application

import android.app.Application

/** The application base: keeps the instance, then sets up the api environment and the app. */
abstract class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        initApiEnv()
        initApp()
    }

    abstract fun buglyAppId(): String
    protected abstract fun initApiEnv()
    protected abstract fun initApp()
    protected abstract fun clearUser()
    abstract fun getApplicationId(): String
    abstract fun getItem(): AppItem
    abstract fun isDebug(): Boolean

    companion object {
        private lateinit var instance: BaseApp

        @JvmStatic
        fun instance(): BaseApp = instance
    }
}
