package com.fenbezo.fyht.support

import com.android.base.helper.Pref
import com.fenbezo.fyht.StringResolver

/** Stores a boolean switch that is on by default. */
object SwitchPrefs {

    @JvmStatic
    fun isEnabled(): Boolean =
        Pref.getBoolean(StringResolver.resolve("XgVWQQQFJAs9"), true)

    fun setEnabled(enabled: Boolean) {
        Pref.edit()
            .putBoolean(StringResolver.resolve("XgVWQQQFJAs9"), enabled)
            .apply()
    }
}
