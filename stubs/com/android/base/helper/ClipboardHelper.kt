// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.android.base.application.BaseApp

object ClipboardHelper {
    @JvmStatic
    fun copy(text: String?) {
        val clipboard = BaseApp.instance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
