package com.fenbezo.fyht.proxy

import android.app.ActivityManager

/** Privacy-sensitive system calls go through here. */
object PrivacyProxyCall {
    object Proxy {
        @JvmStatic
        fun getRunningAppProcesses(am: ActivityManager): List<ActivityManager.RunningAppProcessInfo>? = am.runningAppProcesses
    }
}
