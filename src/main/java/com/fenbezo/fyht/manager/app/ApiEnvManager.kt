package com.fenbezo.fyht.manager.app

import com.android.base.helper.Pref

/** The api environment and its host, a setting per environment that points at this machine by default. */
object ApiEnvManager {
    private var env = ""

    @JvmStatic
    fun setEnv(env: String) {
        this.env = env
    }

    @JvmStatic
    fun host() = Pref.getString("host_$env", "http://localhost:8080")
}
