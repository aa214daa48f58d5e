package com.fenbezo.fyht.support

import com.android.base.helper.DeviceHelper
import com.android.base.helper.SessionHelper
import com.android.base.permission.PermissionRequester
import com.coohua.adsdkgroup.stats.StatsRecorder
import com.coohua.adsdkgroup.stats.keys.StatsKey
import com.fenbezo.fyht.StringResolver

/** Reports several states to the ad SDK. */
class StatsReporter {

    companion object {

        fun reportPermissions(event: PermissionRequester) {
            try {
                val context: String = SessionHelper.getInstance().getUserId()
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
