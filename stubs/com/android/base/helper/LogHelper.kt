// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.helper

import android.util.Log

/** Logs to logcat while enabled. */
object LogHelper {
    private const val TAG = "LogHelper"
    private var enabled = true

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun log(msg: String) = log(TAG, msg)

    @JvmStatic
    fun log(tag: String, msg: Any?) {
        if (enabled) Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun logTag(tag: String, msg: String) = log(tag, msg)
}
