package com.fenbezo.fyht.common.util

import com.android.base.helper.Pref

/** Switches of the app's screens, read from Pref; all off by default. */
object FeatureFlags {
    @JvmStatic
    fun useAlternateLogo() = Pref.getBoolean("flag_alternate_logo", false)

    @JvmStatic
    fun disableDefaultAgree() = Pref.getBoolean("flag_disable_default_agree", false)

    @JvmStatic
    fun isAgreeBlocked() = Pref.getBoolean("flag_agree_blocked", false)

    @JvmStatic
    fun useRemoteAgree() = Pref.getBoolean("flag_remote_agree", false)

    @JvmStatic
    fun requireManualAgree() = Pref.getBoolean("flag_manual_agree", false)

    @JvmStatic
    fun useSquareLoginIcon() = Pref.getBoolean("flag_square_login_icon", false)

    @JvmStatic
    fun isHintEnabled() = Pref.getBoolean("flag_hint", false)
}
