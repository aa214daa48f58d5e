// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.helper

import java.util.TimeZone

/** Days counted from the epoch in local time, so two days apart is a difference of 2. */
class TimeHelper private constructor() {
    fun getToday(): Int {
        val now = System.currentTimeMillis()
        return ((now + TimeZone.getDefault().getOffset(now)) / 86_400_000L).toInt()
    }

    companion object {
        private val instance = TimeHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
