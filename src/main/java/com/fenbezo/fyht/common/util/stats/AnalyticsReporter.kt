package com.fenbezo.fyht.common.util.stats

import android.util.Log

/** Reports page views, clicks and states to the analytics log. */
object AnalyticsReporter {
    private const val TAG = "Analytics"

    @JvmStatic
    fun page(name: String) {
        Log.i(TAG, "page: $name")
    }

    @JvmStatic
    fun click(page: String, element: String) {
        Log.i(TAG, "click: $page/$element")
    }

    @JvmStatic
    fun reportState(name: String, state: String) {
        Log.i(TAG, "state: $name=$state")
    }
}
