package com.fenbezo.fyht.component.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.android.base.helper.LogHelper

/** Hears apps being installed while the ad SDK runs. */
class AppInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        LogHelper.log("AppInstallReceiver", "installed: ${intent.data?.schemeSpecificPart}")
    }

    companion object {
        private var registered: Pair<Context, AppInstallReceiver>? = null

        @JvmStatic
        fun register(context: Context) {
            val receiver = AppInstallReceiver()
            context.registerReceiver(receiver, IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply { addDataScheme("package") })
            registered = context to receiver
        }

        @JvmStatic
        fun release() {
            registered?.let { (context, receiver) -> context.unregisterReceiver(receiver) }
            registered = null
        }
    }
}
