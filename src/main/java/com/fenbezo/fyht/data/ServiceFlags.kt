package com.fenbezo.fyht.data

/** Whether the ad SDK's mid service has finished its set-up. */
object ServiceFlags {
    @JvmStatic
    var isInitialized = false
}
