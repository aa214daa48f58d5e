package com.fenbezo.fyht.support

import com.android.base.helper.SessionHelper

object SessionManager {
    /** Resets the session before the splash leaves for login or the plant module. */
    @JvmStatic
    fun beforeLeave() = SessionHelper.getInstance().reset()
}
