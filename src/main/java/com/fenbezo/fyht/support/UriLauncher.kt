package com.fenbezo.fyht.support

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.android.base.helper.ClipboardHelper
import com.android.base.helper.ToastHelper
import com.android.base.util.TextHelper
import com.fenbezo.fyht.StringResolver
import com.fenbezo.fyht.remote.model.VmConf

/**
 * Opens an external app through a URI built from [url]; an empty [url]
 * copies the configured QQ and shows a toast instead.
 */
object UriLauncher {

    @JvmStatic
    fun openUri(context: Context, url: String): Boolean {
        if (TextHelper.isEmpty(url)) {
            ClipboardHelper.copy(VmConf.getInstance().qq)
            ToastHelper.show(StringResolver.resolve(""))
            return false
        }
        val intent = Intent().apply {
            data = Uri.parse(StringResolver.resolve("") + url)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
