// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.helper

import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import com.android.base.application.BaseApp

object DeviceHelper {
    @JvmStatic
    fun isNotificationEnabled(): Boolean = NotificationManagerCompat.from(BaseApp.instance()).areNotificationsEnabled()

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
