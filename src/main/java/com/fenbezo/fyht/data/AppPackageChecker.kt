package com.fenbezo.fyht.data

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.fenbezo.fyht.proxy.PrivacyProxyCall

object AppPackageChecker {
    /** The name of the process this code runs in. */
    @JvmStatic
    fun packageNameOf(context: Context): String? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return PrivacyProxyCall.Proxy.getRunningAppProcesses(am)?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
