// Stand-in for the ad SDK (com.coohua.adsdkgroup): it serves no ad and only keeps what the app hands it.
package com.coohua.adsdkgroup.k

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

/** The SDK's mid service. */
class e_2 private constructor() {
    /** What the app handed over when it set the service up. */
    var initParams: List<Any?>? = null

    fun g(userId: String?, productId: String?, deviceId: String?, appVersion: String?, osVersion: String?, channel: String?,
          oaid: String?, source: String?, manufacturer: String?, userAgent: String?, appId: String?, app: Application) {
        initParams = listOf(userId, productId, deviceId, appVersion, osVersion, channel, oaid, source, manufacturer, userAgent, appId, app)
    }

    /** A splash request for [container]: no ad is served, so the answer is always "no fill" (false), given on the main thread. */
    fun requestSplash(posId: Int, container: ViewGroup?, onResult: (Boolean) -> Unit) {
        Handler(Looper.getMainLooper()).post { onResult(false) }
    }

    companion object {
        private val instance = e_2()

        @JvmStatic
        fun b() = instance
    }
}
