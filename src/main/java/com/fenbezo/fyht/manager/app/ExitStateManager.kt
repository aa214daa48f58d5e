package com.fenbezo.fyht.manager.app

/** Whether the app has been exited. */
object ExitStateManager {
    @JvmStatic
    var isExited = false
        private set

    @JvmStatic
    fun onExit() {
        isExited = true
    }
}
