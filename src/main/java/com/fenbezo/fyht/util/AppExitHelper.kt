package com.fenbezo.fyht.util

import com.fenbezo.fyht.application.App

object AppExitHelper {
    /** Leaves the app: every open screen is finished. */
    @JvmStatic
    fun exit() = App.finish()
}
