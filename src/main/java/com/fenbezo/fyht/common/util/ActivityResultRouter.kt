package com.fenbezo.fyht.common.util

import android.app.Activity
import android.content.Intent
import com.android.base.helper.LogHelper
import com.android.base.permission.PermissionRequester

/** Routes an activity's results to the helpers waiting for them. */
object ActivityResultRouter {
    @JvmStatic
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        LogHelper.log("ActivityResultRouter", "${activity.javaClass.simpleName} result $requestCode: $resultCode")
    }

    /** The answer goes to the PermissionRequester that asked. */
    @JvmStatic
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, results: IntArray) {
        PermissionRequester.onRequestPermissionsResult(requestCode, results)
    }
}
