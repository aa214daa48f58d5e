package com.fenbezo.fyht.util.font

import android.content.res.Configuration
import android.content.res.Resources

/** Keeps the app's font scale at 1, whatever the system's is. */
object FontScaleHelper {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getResources(res: Resources): Resources {
        if (isScaleChanged(res.configuration)) {
            val config = Configuration(res.configuration)
            config.fontScale = 1f
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }

    @JvmStatic
    fun isScaleChanged(config: Configuration) = config.fontScale != 1f
}
