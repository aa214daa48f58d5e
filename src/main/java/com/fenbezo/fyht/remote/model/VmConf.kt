package com.fenbezo.fyht.remote.model

import com.android.base.helper.Pref

/** The remote config's values, read from Pref with plain defaults. */
class VmConf private constructor() {
    val qq: String
        get() = Pref.getString("vm_qq")

    fun isDefaultAgree() = Pref.getBoolean("vm_default_agree", true)

    companion object {
        private val instance = VmConf()

        @JvmStatic
        fun getInstance() = instance
    }
}
