/*
 * Sends one StatsRecorder entry for each tracked state, tagged with the current user id. The
 * entries are three permission checks from the requester, a fixed true under uploadPersion, and
 * whether notifications are enabled.
 */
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

        fun reportPermissions(requester: PermissionRequester) {
            // If the session lookup or any recording throws, the remaining entries are skipped and
            // the exception is printed, not rethrown.
            try {
                val userId: String = SessionHelper.getInstance().getUserId()
                StatsRecorder.record(StatsKey.telgram, requester.isGranted(StringResolver.resolve("")), userId)
                StatsRecorder.record(StatsKey.meiti, requester.isGranted(StringResolver.resolve("")), userId)
                StatsRecorder.record(StatsKey.weizhi, requester.isGranted(StringResolver.resolve("")), userId)
                StatsRecorder.record(StatsKey.uploadPersion, true, userId)
                StatsRecorder.record(StatsKey.notify, DeviceHelper.isNotificationEnabled(), userId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
