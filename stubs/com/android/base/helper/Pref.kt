// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.helper

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.android.base.application.BaseApp

/** The app's default SharedPreferences. */
object Pref {
    private fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseApp.instance())

    @JvmStatic
    fun edit(): SharedPreferences.Editor = prefs().edit()

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, def: String = ""): String = prefs().getString(key, def) ?: def

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = prefs().getBoolean(key, def)

    @JvmStatic
    fun getInt(key: String): Int = prefs().getInt(key, 0)
}
