package com.fenbezo.fyht.about_cocos.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.app.ComponentActivity
import me.jessyan.autosize.internal.CustomAdapt

/** A screen adapted to its design size: sets its layout, then lets the subclass set up its views. */
abstract class BaseAdaptActivity : ComponentActivity(), CustomAdapt {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreenMode()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        setContentView(getLayoutResId())
        initView()
    }

    protected abstract fun getLayoutResId(): Int

    protected abstract fun initView()

    protected open fun isFullScreenMode() = false

    open fun isSwipeBackEnabled() = true

    fun <T : View> findView(id: Int): T? = findViewById(id)
}
