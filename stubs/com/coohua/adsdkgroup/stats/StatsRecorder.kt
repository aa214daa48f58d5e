// Stand-in for the ad SDK (com.coohua.adsdkgroup): it serves no ad and only keeps what the app hands it.
package com.coohua.adsdkgroup.stats

import com.coohua.adsdkgroup.stats.keys.StatsKey

object StatsRecorder {
    /** Each record: key, value, user id. */
    val records = ArrayList<Triple<StatsKey, Boolean, String>>()

    @JvmStatic
    fun record(key: StatsKey, value: Boolean, userId: String) {
        records.add(Triple(key, value, userId))
    }
}
