package com.fenbezo.fyht.sdk.core

import com.android.base.application.BaseApp
import com.fenbezo.fyht.component.broadcast.AppInstallReceiver

/** Sets the ad SDK up once per app. */
object SdkInitializer {
    private var initializedFor: BaseApp? = null

    @JvmStatic
    fun isInitialized() = initializedFor === BaseApp.instance()

    @JvmStatic
    fun init() {
        if (isInitialized()) return
        initializedFor = BaseApp.instance()
        AppInstallReceiver.register(BaseApp.instance())
    }
}
