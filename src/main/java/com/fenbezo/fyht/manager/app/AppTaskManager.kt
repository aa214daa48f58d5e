package com.fenbezo.fyht.manager.app

import android.app.Activity

/** The open activities, as LiftManager tracks them. */
object AppTaskManager {
    private val activities = ArrayList<Activity>()

    @JvmStatic
    fun add(activity: Activity) {
        activities.add(activity)
    }

    @JvmStatic
    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    /** Finishes every open activity. */
    @JvmStatic
    fun onFinish() {
        ArrayList(activities).forEach { it.finish() }
    }
}
