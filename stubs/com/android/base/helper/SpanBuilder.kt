// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.helper

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class SpanBuilder private constructor(text: CharSequence) {
    private val span = SpannableString(text)

    fun foregroundColor(color: Int, start: Int, end: Int): SpanBuilder {
        span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): CharSequence = span

    companion object {
        @JvmStatic
        fun from(text: CharSequence) = SpanBuilder(text)
    }
}
