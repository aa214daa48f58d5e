// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.util

object TextHelper {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isEqual(a: CharSequence?, b: CharSequence?): Boolean = a?.toString() == b?.toString()
}
