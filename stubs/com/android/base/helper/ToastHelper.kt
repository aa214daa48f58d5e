// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.helper

import android.view.View
import android.widget.Toast
import com.android.base.application.BaseApp

object ToastHelper {
    @JvmStatic
    fun show(text: String?) = Toast.makeText(BaseApp.instance(), text, Toast.LENGTH_LONG).show()

    @JvmStatic
    fun showShort(text: String?) = Toast.makeText(BaseApp.instance(), text, Toast.LENGTH_SHORT).show()

    /** Shows [view] as the toast's content. */
    @JvmStatic
    fun showView(view: View?) {
        val toast = Toast(BaseApp.instance())
        toast.view = view
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }
}
