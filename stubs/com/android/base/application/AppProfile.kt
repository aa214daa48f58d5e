// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.application

import com.android.base.helper.Pref

/** The app's profile (bugly id, channel, app id), read from Pref with plain defaults. */
class AppProfile(val buglyAppId: String, val channel: String, val appId: String) {

    class Initializer {
        fun init() {
            profile = AppProfile(
                Pref.getString("buglyAppId", ""),
                Pref.getString("channel", "default"),
                Pref.getString("appId", BaseApp.instance().packageName))
        }
    }

    companion object {
        private var profile: AppProfile? = null

        @JvmField
        val initializer = Initializer()

        @JvmStatic
        fun get(): AppProfile = profile!!
    }
}
