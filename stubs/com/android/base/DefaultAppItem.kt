// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base

import android.os.Build
import com.android.base.application.AppItem
import com.android.base.application.BaseApp

/** The installed package's version code. */
class DefaultAppItem : AppItem {
    override fun getVersionCode(): Int {
        val app = BaseApp.instance()
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else info.versionCode
    }
}
