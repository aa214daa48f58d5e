package com.fenbezo.fyht.util

import android.content.Context
import com.android.base.application.BaseApp
import com.android.base.helper.Pref

/** The app version recorded for this install. */
object VersionRecord {
    private const val KEY = "version_record"

    /** The recorded version; the first time, the current one is recorded and given. */
    @JvmStatic
    fun read(context: Context): String {
        if (Pref.getString(KEY).isEmpty()) record(context)
        return Pref.getString(KEY)
    }

    /** Records the current version. */
    @JvmStatic
    fun record(context: Context) = Pref.edit().putString(KEY, (context.applicationContext as BaseApp).getItem().getVersionCode().toString()).apply()
}
