package com.fenbezo.fyht.support

import com.android.base.application.AppSession
import com.android.base.helper.DeviceHelper
import com.android.base.permission.PermissionHelper
import com.coohua.adsdkgroup.stats.StatsRecorder
import com.coohua.adsdkgroup.stats.keys.StatsKey
import com.fenbezo.fyht.StringResolver

/** Reports several states to the ad SDK. */
class StatsReporter {

    companion object {

        fun report(event: PermissionHelper) {
            try {
                val context: String = AppSession.getInstance().getUserId()
                StatsRecorder.record(StatsKey.telgram, event.isGranted(StringResolver.resolve("")), context)
                StatsRecorder.record(StatsKey.meiti, event.isGranted(StringResolver.resolve("")), context)
                StatsRecorder.record(StatsKey.weizhi, event.isGranted(StringResolver.resolve("")), context)
                StatsRecorder.record(StatsKey.uploadPersion, true, context)
                StatsRecorder.record(StatsKey.notify, DeviceHelper.isNotificationEnabled(), context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
