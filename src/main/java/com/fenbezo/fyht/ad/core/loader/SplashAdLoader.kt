package com.fenbezo.fyht.ad.core.loader

import android.app.Activity
import android.view.ViewGroup
import com.coohua.adsdkgroup.k.e_2
import com.fenbezo.fyht.ad.core.callback.SplashAdCallback
import com.fenbezo.fyht.ad.core.type.AdStyle

/** Asks the ad SDK for a splash ad in [container] and reports whether one was shown. */
class SplashAdLoader private constructor(private val pos: Int, private val container: ViewGroup?, private val callback: SplashAdCallback) {
    private var onResult: ((Boolean) -> Unit)? = null

    fun setOnResultListener(listener: (Boolean) -> Unit) = apply { onResult = listener }

    fun load() = apply {
        e_2.b().requestSplash(pos, container) { filled ->
            if (filled) callback.onShow()
            onResult?.invoke(filled)
        }
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity, name: String, pos: Int, container: ViewGroup?, style: AdStyle, callback: SplashAdCallback) =
            SplashAdLoader(pos, container, callback)
    }
}
