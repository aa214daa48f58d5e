// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.net

/** The api environment the app runs against. */
object ApiEnv {
    private var env = ""

    @JvmStatic
    fun getEnv() = env

    @JvmStatic
    fun setEnv(env: String) {
        this.env = env
    }
}
