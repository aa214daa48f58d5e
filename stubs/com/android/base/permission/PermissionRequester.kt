// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Asks [activity] for permissions. [request] emits true when all are granted, once the activity's
 * result reaches [onRequestPermissionsResult].
 */
class PermissionRequester(private val activity: Activity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        val code = nextCode++ and 0xff
        pending[code] = emitter
        ActivityCompat.requestPermissions(activity, permissions, code)
    }

    companion object {
        private val pending = HashMap<Int, ObservableEmitter<Boolean>>()
        private var nextCode = 1

        /** Hands a permission result to the request that asked with [requestCode]. */
        @JvmStatic
        fun onRequestPermissionsResult(requestCode: Int, results: IntArray) {
            val emitter = pending.remove(requestCode) ?: return
            emitter.onNext(results.isNotEmpty() && results.all { it == PackageManager.PERMISSION_GRANTED })
            emitter.onComplete()
        }
    }
}
