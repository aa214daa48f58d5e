// Replacement for the screen-adaptation library (me.jessyan.autosize, not served here): a small working version.
package me.jessyan.autosize

import android.app.Activity
import android.app.Application
import android.os.Bundle
import me.jessyan.autosize.utils.AutoSizeLog

/** Applies the adaptation strategy to each activity as it is created. */
class AutoSizeConfig private constructor() {
    var isUseDeviceSize = false
        private set

    fun setLog(log: Boolean) = apply { AutoSizeLog.isDebug = log }

    fun setUseDeviceSize(useDeviceSize: Boolean) = apply { isUseDeviceSize = useDeviceSize }

    /**
     * This stub ignores baseOnWidth, unlike the real AutoSize library, which uses it as the
     * default choice between adapting to the design width or height.
     */
    fun init(app: Application, baseOnWidth: Boolean, strategy: AutoAdaptStrategy) = apply {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = strategy.applyAdapt(activity, activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
