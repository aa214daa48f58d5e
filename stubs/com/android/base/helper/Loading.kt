// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.helper

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

/** A progress view in a container: shown and hidden on demand. */
open class Loading protected constructor(protected val container: ViewGroup?) {
    protected val progress: ProgressBar? = container?.let { ProgressBar(it.context) }

    fun show() {
        container?.visibility = View.VISIBLE
        progress?.visibility = View.VISIBLE
    }

    fun hide() {
        progress?.visibility = View.GONE
    }

    /** A Loading whose view sits in the container until released. */
    class Attached(container: ViewGroup?) : Loading(container) {
        init {
            progress?.visibility = View.GONE
            container?.addView(progress)
        }

        fun release() {
            container?.removeView(progress)
        }
    }

    companion object {
        @JvmStatic
        fun attach(container: ViewGroup?) = Attached(container)
    }
}
