// Stand-in for the ad SDK (com.coohua.adsdkgroup): it serves no ad and only keeps what the app hands it.
package com.coohua.adsdkgroup.k

object b_2 {
    var appId: String? = null
        private set

    @JvmStatic
    fun g(appId: String?) {
        this.appId = appId
    }
}
