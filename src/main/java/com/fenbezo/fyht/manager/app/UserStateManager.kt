package com.fenbezo.fyht.manager.app

import com.android.base.helper.Pref
import com.fenbezo.fyht.application.App
import com.fenbezo.fyht.application.User

/** Login state and the privacy agreement. */
object UserStateManager {
    private const val KEY_AGREED = "privacy_agreed"

    @JvmStatic
    fun isLoggedIn() = App.user() != null && !App.isAnonymous()

    /** Reloads the user from the cleared store. */
    @JvmStatic
    fun onLogout() {
        App.user = User.load()
    }

    @JvmStatic
    fun hasAgreed() = Pref.getBoolean(KEY_AGREED, false)

    @JvmStatic
    fun setAgreed() = Pref.edit().putBoolean(KEY_AGREED, true).apply()
}
