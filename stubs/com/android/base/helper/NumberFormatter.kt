// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.helper

import java.util.Locale

object NumberFormatter {
    /** [cents] as yuan with two decimals. */
    @JvmStatic
    fun format(cents: Int): String = String.format(Locale.US, "%.2f", cents / 100.0)
}
