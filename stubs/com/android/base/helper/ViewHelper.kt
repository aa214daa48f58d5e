// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.helper

import android.view.View

object ViewHelper {
    /** Keeps [view] hidden until it is shown. */
    @JvmStatic
    fun prepare(view: View?) = hide(view)

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }
}
