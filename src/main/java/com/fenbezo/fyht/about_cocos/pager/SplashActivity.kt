/*
 * Splash screen that hands each decision to a ConfigContext and carries out the navigation it asks
 * for through the SplashNavigator callbacks. initView creates the ConfigContext, attaches this
 * activity and registers for bus events; onDestroy unregisters. The context then calls back into
 * showPermissionHint, applyForPermission, showSplash and the go* methods, and the activity reports
 * each outcome back through onPermissionChecked, proceed or onSplashFinished. Permission prompts
 * take one of two paths: a first run re-prompts up to the retry limit, while later runs re-prompt
 * only when the stored check value is more than two behind today's. A second back press within
 * DOUBLE_BACK_PERIOD closes the screen.
 */
package com.fenbezo.fyht.about_cocos.pager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.android.base.helper.LogHelper
import com.android.base.helper.NotificationHelper
import com.android.base.helper.Pref
import com.android.base.helper.TimeHelper
import com.android.base.helper.ToastHelper
import com.android.base.permission.PermissionRequester
import com.fenbezo.fyht.about_cocos.base.BaseAdaptActivity
import com.fenbezo.fyht.about_cocos.pager.initialize.ConfigContext
import com.fenbezo.fyht.about_cocos.pager.initialize.SplashNavigator
import com.fenbezo.fyht.about_cocos.pager.login.LoginActivity
import com.fenbezo.fyht.ad.core.callback.SplashAdCallback
import com.fenbezo.fyht.ad.core.loader.SplashAdLoader
import com.fenbezo.fyht.ad.core.type.AdStyle
import com.fenbezo.fyht.application.App
import com.fenbezo.fyht.common.util.ActivityResultRouter
import com.fenbezo.fyht.common.util.AgreementLinks
import com.fenbezo.fyht.common.util.EventBusBinder
import com.fenbezo.fyht.common.util.FeatureFlags
import com.fenbezo.fyht.common.util.stats.AnalyticsReporter
import com.fenbezo.fyht.proxy.SdkProxy
import com.fenbezo.fyht.support.SessionManager
import com.fenbezo.fyht.support.StatsReporter
import com.fenbezo.fyht.support_tech.browser.BrowserActivity
import com.fenbezo.fyht.ui.dialog.PrivacyDialog
import ext.plant.PlantLauncher

import org.cocos2dx.javascript.AppActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Splash activity.
 * Requests permissions, shows the splash ad and routes to the next screen.
 */
class SplashActivity : BaseAdaptActivity(), SplashNavigator {

    /**
     * Configuration flow driving this splash screen.
     */
    var configContext: ConfigContext? = null

    /**
     * Currently loaded splash ad.
     */
    private var splashAdLoader: SplashAdLoader? = null

    /**
     * Splash container element where the ad is attached.
     */
    private var containerLayout: FrameLayout? = null

    /**
     * Row UI element used for the tv app version display.
     */
    private var versionView: TextView? = null

    /// Last back press timestamp in the session.
    private var lastBackPressTime = 0L

    /// Set once the http timeout event has been received.
    private var httpTimedOut = false

    /// Permission flow counts immediate re-prompt loops for the force path.
    var times = 0

    /**
     * Navigators::goMainGame.
     */
    override fun goMainGame() {
        // Unlike goPlant and goLogin, this path does not call SessionManager.beforeLeave before
        // leaving.
        LogHelper.log("SplashActivity", "goMainGame:${AgreementLinks.host()}")
        AppActivity.start(this)
        // Finishing removes the splash from the back stack, so back from the game does not return
        // here.
        finish()
    }

    override fun initView() {
        // Paired with the unregister in onDestroy, so onEventArrive only gets events while this
        // activity exists.
        EventBusBinder.register(this)

        this.containerLayout = findViewById(com.fenbezo.fyht.R.id.container)

        // The context is built on this activity's lifecycle and stored before attach, so any
        // callback that attach triggers already finds configContext set.
        this.configContext = ConfigContext(this.lifecycle)
        this.configContext?.attach(this)

        this.versionView = findViewById(com.vivo.mobad.R.id.tv_app_version)
        val rl_hzh = findViewById<ImageView>(com.fenbezo.fyht.R.id.rl_hzh)
        val rl_xxx = findView<View>(com.fenbezo.fyht.R.id.rl_xxx)
        // INVISIBLE rather than GONE keeps both views' layout space, so the layout stays the same
        // whether PlantLauncher is enabled or not.
        if (PlantLauncher.isEnabled()) {
            rl_hzh.setVisibility(View.VISIBLE)
            rl_xxx?.setVisibility(View.VISIBLE)
        } else {
            rl_hzh.setVisibility(View.INVISIBLE)
            rl_xxx?.setVisibility(View.INVISIBLE)
        }
        val userId: String? = App.userId();

        versionView?.setText("1.1.2."+ (userId?:""))

        // Swap in the alternate logo when the flag is set.
        if (FeatureFlags.useAlternateLogo()) {
            findViewById<android.widget.ImageView>(com.fenbezo.fyht.R.id.iv_img)
                    .setImageResource(com.fenbezo.fyht.R.drawable.mini_ic_logo)
        }

    }

    /**
     * Navigators::showPermissionHint.
     */
    override fun showPermissionHint() {
        // Both links open the agreement page in BrowserActivity and report which link was tapped;
        // the third argument is the action the dialog runs to let the flow continue.
        PrivacyDialog.show(this, object : PrivacyDialog.PrivacyCallback {
            override fun onPrivacyPolicyClick() {
                BrowserActivity.start(this@SplashActivity, AgreementLinks.privacyPolicyUrl(), AgreementLinks.privacyPolicyTitle())
                AnalyticsReporter.click("首次打开提示", "隐私协议")
            }

            override fun onUserAgreementClick() {
                BrowserActivity.start(this@SplashActivity, AgreementLinks.userAgreementUrl(), AgreementLinks.userAgreementTitle())
                AnalyticsReporter.click("首次打开提示", "用户协议")
            }
        }, { onPrivacyAgreed(this)})


    }

    /**
     * Dialog action: initialises the SDK proxy and lets the config flow continue.
     */
    private fun onPrivacyAgreed(splashActivity: com.fenbezo.fyht.about_cocos.pager.SplashActivity) {
        // SDK initialisation runs before proceed, so whatever the config flow does next has the
        // SDK proxy ready.
        SdkProxy.init()
        splashActivity.configContext?.proceed()
    }
    override fun getSizeInDp(): Float {
        // With isBaseOnWidth returning true, the screen is sized against a 375dp-wide design.
        return 375f
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    /**
     * Navigators::afterPermissionGranted.
     */
    fun afterPermissionGranted() {
        LogHelper.log("SplashActivity", "afterPermissionGranted")
        // Reports true directly, without asking the requester, because callers reach here only
        // after all three permissions were found granted.
        configContext?.onPermissionChecked(true)
    }

    /**
     * Navigators::showSplash.
     */
    override fun showSplash(isForceCutoff: Boolean) {
        LogHelper.log("SplashActivity", "showSplash")
        // The ad is loaded into containerLayout, so initView must have run first. Closing the ad
        // and the result listener both report onSplashFinished(0, isForceCutoff), so the flow
        // moves on whether the ad is shown and closed or only yields a result.
        splashAdLoader = SplashAdLoader.create(this, "Splash", 0, containerLayout, AdStyle.SPLASH, object : SplashAdCallback {
                    override fun onClose() {
                        if (configContext != null) {
                            configContext!!.onSplashFinished(0, isForceCutoff)
                        }
                    }

                    override fun onShow() {}
                })
                .setOnResultListener { _ ->
                    configContext?.onSplashFinished(0, isForceCutoff)
                }
                .load()
    }

    /**
     * Navigators::goPlant.
     */
    override fun goPlant() {
        SessionManager.beforeLeave()
        LogHelper.log("SplashActivity", "goPlant: ------> ")
        PlantLauncher.start(this)
        finish()
    }

    /**
     * Navigators::goLogin.
     */
    override fun goLogin(canGoback: Boolean) {
        SessionManager.beforeLeave()
        LogHelper.log("SplashActivity", "goLogin")
        LoginActivity.start(this, canGoback)
        finish()
    }

    /**
     * Navigators::applyForPermission.
     */
    @SuppressLint("CheckResult")
    override fun applyForPermission(isFirstRun: Boolean) {
        // A first run takes the re-prompting path. Later runs prompt only when enough time has
        // passed since the last refusal was stored.
        if (isFirstRun) {
            requestAllPermissions()
        } else {
            checkAndRequestPermissions()
        }
        // Report the notification switch state
        AnalyticsReporter.reportState("通知开启状态", if (NotificationHelper.isEnabled()) "开" else "关")
    }

    /**
     * Request all permissions, re-prompting while they are denied.
     */
    private fun requestAllPermissions() {
        // Today's value is captured before prompting, so the value stored after a refusal is the
        // one from when the prompt began.
        val permissionCheckDay = TimeHelper.getInstance().getToday()
        val permissionRequester = PermissionRequester(this)

        // When all three permissions are already granted, no dialog is shown and the flow
        // continues at once.
        val allGranted = permissionRequester.isGranted(Manifest.permission.READ_PHONE_STATE)
                && permissionRequester.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && permissionRequester.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (allGranted) {
            afterPermissionGranted()
        } else {
            //申请权限
            permissionRequester.request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted ->
                onForcePermissionResult(
                    this,
                    permissionCheckDay,
                    permissionRequester,
                    granted
                )
            }
        }
    }

    /// Re-requests the permissions on denial until the retry limit is hit,
    /// then stores the check day and continues the config flow.
    private fun onForcePermissionResult(splashActivity: com.fenbezo.fyht.about_cocos.pager.SplashActivity, permissionCheckDay: Int, requester: PermissionRequester, granted: Boolean?) {
        LogHelper.log("applyPermissionForce result", granted)
        // Only an explicit false counts as refusal; true or null go straight to reporting the
        // READ_PHONE_STATE state. With times starting at 0, a refusal while times is 0 or 1
        // prompts again; once times reaches 2, today's value is stored and the flow continues.
        if (granted == false) {
            if (splashActivity.times < 2) {
                splashActivity.requestAllPermissions()
            } else {
                Pref.edit().putInt(
                    "check_permission",
                    permissionCheckDay
                ).apply()

                // The flow continues with only the READ_PHONE_STATE result, whatever was decided
                // for location and storage.
                splashActivity.configContext?.onPermissionChecked(requester.isGranted(Manifest.permission.READ_PHONE_STATE))
            }
        } else {
            splashActivity.configContext?.onPermissionChecked(requester.isGranted(Manifest.permission.READ_PHONE_STATE))
        }

        // 上报权限申请结果
        StatsReporter.reportPermissions(requester)

        // The counter grows after each result, including granted ones, so it counts every answered
        // prompt on this path.
        splashActivity.times += 1
    }

    // 检查权限是否申请过，距上次检查超过间隔则再次申请
    @SuppressLint("CheckResult")
    private fun checkAndRequestPermissions() {
        val permissionCheckDay = TimeHelper.getInstance().getToday()
        val permissionRequester = PermissionRequester(this)

        val allGranted = permissionRequester.isGranted(Manifest.permission.READ_PHONE_STATE)
                && permissionRequester.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && permissionRequester.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (allGranted) {
            afterPermissionGranted()
        } else if (permissionCheckDay - Pref.getInt("check_permission") > 2) {
            LogHelper.log("权限==1")
            permissionRequester.request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted ->
                onPermissionResult(permissionCheckDay, this, permissionRequester, granted)
            }
        } else {
            // Inside the waiting period, no prompt is shown and the current READ_PHONE_STATE grant
            // is passed on.
            configContext?.onPermissionChecked(permissionRequester.isGranted(Manifest.permission.READ_PHONE_STATE))
        }
    }

    private fun onPermissionResult(permissionCheckDay: Int, splashActivity: com.fenbezo.fyht.about_cocos.pager.SplashActivity, requester: PermissionRequester, granted: Boolean) {
        LogHelper.log("权限==2")
        // The value is stored only on refusal, so the next prompt waits until today's value is
        // more than two past this one.
        if (!granted) //未授予
        {
            Pref.edit().putInt(
                "check_permission",
                permissionCheckDay
            ).apply()
        }
        // The flow continues whether or not the request was granted; only the READ_PHONE_STATE
        // grant is passed on.
        splashActivity.configContext?.onPermissionChecked(requester.isGranted(Manifest.permission.READ_PHONE_STATE))

        // 上报权限申请结果
        StatsReporter.reportPermissions(requester)
    }

    protected override fun getLayoutResId(): Int = com.fenbezo.fyht.R.layout.activity_splash

    /**
     * Marks the http timeout event as received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventArrive(tags: String) {
        // Only the "http_time_out" tag changes state, and any other string is ignored. Once set,
        // the flag stays true for the life of this activity.
        when (tags) {
            "http_time_out" -> {
                if (httpTimedOut) return
                httpTimedOut = true
            }
        }
    }

    override fun onBackPressed() {
        tryFinish()
    }

    /// Exits on a second back press within DOUBLE_BACK_PERIOD, otherwise shows a hint.
    fun tryFinish() {
        val now = System.currentTimeMillis()
        // Example: a press at 5000 ms shows the hint, a press at 5800 ms (800 ≤ 1000) finishes,
        // and a press at 6200 ms (1200 > 1000) shows the hint again.
        if (now - lastBackPressTime <= DOUBLE_BACK_PERIOD) {
            finish()
        } else {
            ToastHelper.show("再按一次返回退出应用")
        }
        // The timestamp is updated on every press, so each hint restarts the window. The initial 0
        // makes the first press always show the hint.
        lastBackPressTime = now
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    protected override fun isFullScreenMode(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the base class first and are then routed so other handlers registered for
        // this activity can act on them.
        ActivityResultRouter.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, p: Array<out String>, r: IntArray) {
        super.onRequestPermissionsResult(requestCode, p, r)
        // Forwarded after super so the router sees the permission results as well.
        ActivityResultRouter.onRequestPermissionsResult(this, requestCode, p, r)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering ends the event subscription made in initView.
        EventBusBinder.unregister(this)
    }

    /**
     * Statics.
     */
    companion object {

        /**
         * Interval in milliseconds used by tryFinish.
         */
        const val DOUBLE_BACK_PERIOD = 1000L //二次返回间隔

        /**
         * Launches the activity.
         */
        @JvmStatic
        fun start(context: Context) {
            // Starting from a non-activity context may need FLAG_ACTIVITY_NEW_TASK; this intent
            // adds no flags.
            context.startActivity(Intent(context, SplashActivity::class.java))
        }
    }
}
