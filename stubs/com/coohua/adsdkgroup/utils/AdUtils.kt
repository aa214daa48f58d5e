// Stand-in for the ad SDK (com.coohua.adsdkgroup): it serves no ad and only keeps what the app hands it.
package com.coohua.adsdkgroup.utils

object AdUtils {
    var isDone = false
        private set

    @JvmStatic
    fun done() {
        isDone = true
    }
}
