// Stand-in for the in-house base library (com.android.base): a working replacement, not the original.
package com.android.base.helper

/** The session of the signed-in user: holds the user id until reset. */
class SessionHelper private constructor() {
    private var userId = ""

    fun getUserId(): String = userId

    fun setUserId(userId: String?) {
        this.userId = userId ?: ""
    }

    fun reset() {
        userId = ""
    }

    companion object {
        private val instance = SessionHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
