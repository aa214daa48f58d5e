package com.fenbezo.fyht.about_cocos.pager.initialize

/** What the splash screen does at ConfigContext's request. */
interface SplashNavigator {
    fun showPermissionHint()
    fun applyForPermission(isFirstRun: Boolean)
    fun showSplash(isForceCutoff: Boolean)
    fun goPlant()
    fun goLogin(canGoback: Boolean)
    fun goMainGame()
}
