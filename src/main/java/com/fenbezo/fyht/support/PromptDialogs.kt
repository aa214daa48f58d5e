/*
 * Builds result popups from layout resources, sizes them against the screen width and hands the
 * finished view to ToastHelper.showView instead of a Dialog. Both methods scale their dimensions
 * from a 360-unit reference width and fill text from string resources or resolved strings. Both
 * still pass the view on when inflation returns null.
 */
package com.fenbezo.fyht.support

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.android.base.application.BaseApp
import com.android.base.helper.NumberFormatter
import com.android.base.helper.SpanBuilder
import com.android.base.helper.ToastHelper
import com.fenbezo.fyht.StringResolver
import com.kwad.sdk.R

/** Result popups, inflated as views and shown through [ToastHelper.showView]. */
object PromptDialogs {

    /**
     * The result popup. [style] selects the variant (1 or 2), [balanceCents]
     * is only formatted and [rewardCents] is not used.
     */
    fun showResultDialog(style: Int, balanceCents: Int, rewardCents: Int) {
        val view = LayoutInflater.from(BaseApp.instance()).inflate(R.layout.dialog_first, null, false)
        // Scale factor from a 360-unit reference width; on a 1080-pixel-wide screen it is 3.0, so
        // the 280 minimum width becomes 840 pixels and the 10 padding becomes 30.
        val scale = BaseApp.instance().resources.displayMetrics.widthPixels * 1.0f / 360

        if (view != null) {
            val titleView = view.findViewById<TextView>(R.id.title)
            val messageView = view.findViewById<TextView>(R.id.message)
            // Minimum size and padding are set in pixels multiplied by the scale factor, so the
            // box takes the same share of the screen width on every device.
            view.findViewById<LinearLayout>(R.id.ll_dialog)?.apply {
                minimumHeight = (193 * scale).toInt()
                minimumWidth = (280 * scale).toInt()
                val pad = (10 * scale).toInt()
                setPadding(pad, pad, pad, pad)
            }
            titleView?.apply {
                // The cast requires the parent layout to give the title MarginLayoutParams, or it
                // throws ClassCastException; the text size is set in sp and is not scaled.
                val p = layoutParams as ViewGroup.MarginLayoutParams
                p.topMargin = (10 * scale).toInt()
                textSize = 32f
            }
            messageView?.apply {
                val p = layoutParams as ViewGroup.MarginLayoutParams
                val m = (10 * scale).toInt()
                p.topMargin = m
                p.bottomMargin = m
                textSize = 32f
            }

            // For any style other than 1 or 2, the layout's own texts stay in place and the popup
            // is still shown.
            when (style) {
                1 -> {
                    val reward = "${NumberFormatter.format(balanceCents)}" + StringResolver.resolve("")
                    val title = BaseApp.instance().getString(R.string.congr_get_gift)
                    titleView?.text = title
                    val body = StringResolver.resolve("") + StringResolver.resolve("")
                    // The color span starts at index 1, so the first character keeps the default
                    // color.
                    messageView?.text =
                        SpanBuilder.from(body).foregroundColor(Color.parseColor(StringResolver.resolve("")), 1, body.length).build()
                }
                2 -> {
                    val title = BaseApp.instance().getString(R.string.congr_week_gift)
                    titleView?.text = title
                    val body = StringResolver.resolve("")
                    messageView?.text =
                        SpanBuilder.from(body).foregroundColor(Color.parseColor(StringResolver.resolve("")), 0, body.length).build()
                }
                else -> {}
            }
        }

        ToastHelper.showView(view)
    }

    /** Shows [message] rendered from HTML; [style] is not used. */
    fun showHtmlDialog(style: Int, message: String) {
        val view = LayoutInflater.from(BaseApp.instance()).inflate(R.layout.dialog_first2, null, false)
        val scale = BaseApp.instance().resources.displayMetrics.widthPixels * 1.0f / 360

        if (view != null) {
            val messageView = view.findViewById<TextView>(R.id.tv_message2)
            view.findViewById<LinearLayout>(R.id.ll_dialog)?.apply {
                minimumHeight = (193 * scale).toInt()
                minimumWidth = (280 * scale).toInt()
                val pad = (10 * scale).toInt()
                setPadding(pad, pad, pad, pad)
            }
            messageView.text = Html.fromHtml(message)
        }

        ToastHelper.showView(view)
    }
}
