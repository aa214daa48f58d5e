package com.fenbezo.fyht.proxy

import com.android.base.application.BaseApp
import com.fenbezo.fyht.application.App
import com.fenbezo.fyht.sdk.core.SdkInitializer

/** Starts the SDKs once the privacy agreement is given. */
object SdkProxy {
    @JvmStatic
    fun init() {
        SdkInitializer.init()
        (BaseApp.instance() as App).initMidService()
    }
}
