package com.fenbezo.fyht.ad.core.callback

interface SplashAdCallback {
    fun onClose()
    fun onShow()
}
