package com.fenbezo.fyht.about_cocos.pager.initialize

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.fenbezo.fyht.application.App
import com.fenbezo.fyht.manager.app.UserStateManager
import ext.plant.PlantLauncher

/** Decides the splash screen's steps: agreement, permissions, splash ad, then where to go. */
class ConfigContext(lifecycle: Lifecycle) : LifecycleObserver {
    private var navigator: SplashNavigator? = null

    init {
        lifecycle.addObserver(this)
    }

    fun attach(navigator: SplashNavigator) {
        this.navigator = navigator
        if (UserStateManager.hasAgreed()) proceed() else navigator.showPermissionHint()
    }

    /** The agreement is given: record it and ask for the permissions. */
    fun proceed() {
        val isFirstRun = !UserStateManager.hasAgreed()
        UserStateManager.setAgreed()
        navigator?.applyForPermission(isFirstRun)
    }

    fun onPermissionChecked(granted: Boolean) {
        navigator?.showSplash(PlantLauncher.isEnabled())
    }

    fun onSplashFinished(code: Int, isForceCutoff: Boolean) {
        val navigator = navigator ?: return
        when {
            isForceCutoff -> navigator.goPlant()
            App.isAnonymous() -> navigator.goLogin(false)
            else -> navigator.goMainGame()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        navigator = null
    }
}
