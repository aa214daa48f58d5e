package com.fenbezo.fyht.data

import com.android.base.helper.Pref

/** The app's remembered config, read from Pref with plain defaults. */
class AppConfigRemb private constructor(private val productId: String, private val source: String, private val newLayout: Boolean) {
    fun getProductId() = productId
    fun getSource() = source
    fun isNewLayout() = newLayout

    companion object {
        @JvmStatic
        fun load() = AppConfigRemb(Pref.getString("productId"), Pref.getString("source"), Pref.getBoolean("isNewLayout", true))
    }
}
