// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.helper

object NotificationHelper {
    @JvmStatic
    fun isEnabled(): Boolean = DeviceHelper.isNotificationEnabled()
}
