/*
 * Returns the WebView user-agent string, reading it once and caching it in userAgent. The string
 * is read by creating a WebView, which is done only on the main thread here. On a background
 * thread the read is posted to the main thread, and the call returns whatever is already cached,
 * which is null until that read has run.
 */
package com.fenbezo.fyht.support

import android.annotation.SuppressLint
import android.webkit.WebView

import com.android.base.application.BaseApp
import com.android.base.helper.DeviceHelper
import com.android.base.util.TextHelper
import com.fenbezo.fyht.data.AppPackageChecker

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/** Lazily captures and caches the WebView user-agent string. */
object UserAgentProvider {

    private var userAgent: String? = null

    @JvmStatic
    @SuppressLint("CheckResult")
    fun getUserAgent(): String? {
        // When the running package name differs from the one AppPackageChecker reports, an empty
        // string is returned and nothing is cached.
        if (BaseApp.instance().applicationInfo.packageName != AppPackageChecker.packageNameOf(BaseApp.instance())) {
            return ""
        }
        if (TextHelper.isEmpty(userAgent)) {
            if (DeviceHelper.isMainThread()) {
                try {
                    userAgent = WebView(BaseApp.instance()).settings.userAgentString
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(::loadUserAgent)
            }
        }
        return userAgent
    }

    private fun loadUserAgent(integer: Int?) {
        try {
            userAgent = WebView(BaseApp.instance()).settings.userAgentString
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
