// Replacement for the screen-adaptation library (me.jessyan.autosize, not served here): a small working version.
package me.jessyan.autosize.utils

import android.util.Log

object AutoSizeLog {
    private const val TAG = "AutoSize"
    var isDebug = false

    @JvmStatic
    fun w(msg: String) {
        if (isDebug) Log.w(TAG, msg)
    }

    @JvmStatic
    fun d(msg: String) {
        if (isDebug) Log.d(TAG, msg)
    }
}
