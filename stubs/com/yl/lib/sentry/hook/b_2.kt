// Stand-in for the privacy-monitoring library (com.yl.lib.sentry.hook): it only keeps its config.
package com.yl.lib.sentry.hook

import android.app.Application

class b_2 {
    var config: c_2? = null
        private set

    fun i(app: Application, config: c_2) {
        this.config = config
    }

    companion object {
        @JvmField
        val h = b_2()
    }
}
