/*
 * Runs the login screen: it picks a layout, presets the agreement checkbox from feature flags and
 * remote config, and sends login taps to a LoginContext. LoginContext is built in initView with
 * the activity's lifecycle, and the activity then attaches itself as the ILoginView so the
 * presenter can call back into showLoading, hideLoading and goMain. Login only goes ahead once the
 * agreement box is ticked, either directly or through the privacy dialog. The canGoBack extra
 * decides two things: whether back simply closes the screen or needs a double press to exit the
 * app, and whether goMain opens AppActivity before finishing.
 */
package com.fenbezo.fyht.about_cocos.pager.login

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.android.base.helper.Loading
import com.android.base.helper.ToastHelper
import com.android.base.helper.ViewHelper
import com.coohua.adsdkgroup.utils.AdUtils
import com.fenbezo.fyht.R
import com.fenbezo.fyht.about_cocos.base.BaseAdaptActivity
import com.fenbezo.fyht.application.App
import com.fenbezo.fyht.common.util.AgreementLinks
import com.fenbezo.fyht.common.util.EventBusBinder
import com.fenbezo.fyht.common.util.FeatureFlags
import com.fenbezo.fyht.common.util.stats.AnalyticsReporter
import com.fenbezo.fyht.remote.model.VmConf
import com.fenbezo.fyht.support_tech.browser.BrowserActivity
import com.fenbezo.fyht.ui.dialog.PrivacyDialog
import com.fenbezo.fyht.util.AppExitHelper
import ext.plant.PlantLauncher
import org.cocos2dx.javascript.AppActivity

class LoginActivity : BaseAdaptActivity(), View.OnClickListener, ILoginView {
    private var loadingHelper: Loading.Attached? = null
    private var loadingContainer: ViewGroup? = null
    /**
     * Read from the intent in initView; false means this screen is the app's entry point rather
     * than a screen pushed from elsewhere.
     */
    private var canGoBack = false
    /**
     * Starts at 0, so the first back press is always far outside the window and only shows the
     * toast.
     */
    private var lastBackTime = 0L
    private var hintText: TextView? = null
    // 协议同意
    private var agreeCheckBox: CheckBox? = null

    /**
     * Created in initView; every login action goes through it, and it is null before initView
     * runs.
     */
    private var loginContext: LoginContext? = null

    private var recordNumberText: TextView? = null


    companion object {
        /**
         * Window in milliseconds within which a second back press exits the app.
         */
        const val DOUBLE_BACK_PERIOD = 1000L

        @JvmStatic
        fun start(context: Context) {
            // This overload always passes canGoBack as true, while a missing extra reads as false
            // in initView.
            val intent = Intent(context, LoginActivity::class.java).apply {
                putExtra("canGoBack", true)
            }
            context.startActivity(intent)
        }

        /**
         * @param canGoBack 是否可以回退
         */
        @JvmStatic
        fun start(context: Context, canGoBack: Boolean) {
            val intent = Intent(context, LoginActivity::class.java).apply {
                putExtra("canGoBack", canGoBack)
            }
            context.startActivity(intent)
        }

        /**
         * 切换协议选择
         */
        private fun toggleCheckBox(activity: LoginActivity, v: View) {
            // Flips the agreement box. It is bound to the bottom text so the text also works as a
            // tap target; the view argument is not read.
            val box = activity.agreeCheckBox
            box?.let {
                box.isChecked = !box.isChecked
            }
        }
    }

    override fun getLayoutResId(): Int {
        // The layout is chosen from a remote config flag, so some ids may be absent in one layout,
        // which is why most lookups are nullable.
        return if (isNew()) R.layout.activity_login else R.layout.activity_login_old
    }

    override fun getSizeInDp(): Float {
        return 375F
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun isFullScreenMode(): Boolean {
        return false
    }

    override fun initView() {
        // Defaults to false when the activity is started without the extra.
        canGoBack = intent.getBooleanExtra("canGoBack", false)
        loadingContainer = findView<ViewGroup>(R.id.base_loading)
        val keepButton: ImageView? = findView(R.id.btn_login_keep)
        val userPolicyText: TextView? = findView(R.id.tv_user_agreement_hint)
        val privacyPolicyText: TextView? = findView(R.id.tv_privacy_agreement_hint)
        val tvBottom2: TextView? = findView(R.id.tv_bottom2)
        if (FeatureFlags.useAlternateLogo()) {
            val imageView = findViewById<ImageView>(R.id.iv_right_center1)
            imageView.setImageResource(R.mipmap.logo_qq_camp)
        }
        agreeCheckBox = findView(R.id.iv_choice_policy)
        recordNumberText = findView(R.id.tv_record_number_text_view)
        // 如果开启了备案号，则显示备案号
        if (!PlantLauncher.isRecordShown()) {
            tvBottom2?.text = "登录即代表同意"
        } else {
            recordNumberText?.text = "备案号：" + PlantLauncher.recordNumber()
        }
        // The box starts ticked only if every flag allows it. When remote agree is used,
        // requireManualAgree must be false and the config must default to agree; otherwise only
        // requireManualAgree is checked. Any blocking flag leaves the box unticked.
        val isNotCheck =
            (FeatureFlags.disableDefaultAgree()
                    || FeatureFlags.isAgreeBlocked() || (if (FeatureFlags.useRemoteAgree()) FeatureFlags.requireManualAgree() || !VmConf.getInstance().isDefaultAgree() else FeatureFlags.requireManualAgree()))
        agreeCheckBox?.isChecked = !isNotCheck

        hintText = findView(R.id.tv_hint)
        val resId = if (FeatureFlags.useSquareLoginIcon()) R.mipmap.ic_wechat_login_square else R.mipmap.ic_wechat_login_4_x
        keepButton?.setImageResource(resId)
        tvBottom2?.setOnClickListener { v -> toggleCheckBox(this@LoginActivity, v) }
        keepButton?.setOnClickListener(this)
        // Starts an endless pulse on the login button.
        keepButton?.let { startPulseAnim(it) }
        userPolicyText?.setOnClickListener(this)
        privacyPolicyText?.setOnClickListener(this)
        hintText?.setOnClickListener(this)
        ViewHelper.prepare(hintText)
        updateHintVisibility()
        AnalyticsReporter.page("登录")
        // Passing the lifecycle lets the context observe resume and destroy on its own, so the
        // activity never has to forward those events.
        loginContext = LoginContext(lifecycle)
        loginContext!!.attachView(this)
        keepButton?.let { adjustImageMargin(it) }
        // INVISIBLE rather than GONE keeps the view's space, so the layout around it does not
        // shift.
        val bottomImage = findViewById<ImageView>(R.id.tv_bottom1)
        if (PlantLauncher.isRecordShown()) {
            bottomImage.visibility = View.VISIBLE
        } else {
            bottomImage.visibility = View.INVISIBLE
        }
        adjustViewMargin(findViewById<View>(R.id.iv_choice_policy))
        AdUtils.done()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginContext?.onActivityResultHandled(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        // With the box ticked, quick login calls confirmAgree and logs in at once. Without quick
        // login, notifyAgreeRequired shows a hint before the presenter continues.
        when (v.id) {
            // 点击登录按钮
            R.id.btn_login_keep -> if (agreeCheckBox?.isChecked == true) {
                // 登录
                if (PlantLauncher.isQuickLogin()) {
                    loginContext?.confirmAgree()
                } else {
                    loginContext?.notifyAgreeRequired()
                }
            }else{
                // The first callback ticks the box and then takes the same quick-login branch as a
                // ticked tap. The second only logs, and the last two open the user agreement and
                // privacy pages.
                PrivacyDialog.show(this,{
                    agreeCheckBox?.isChecked =true
                    if (PlantLauncher.isQuickLogin()) {
                        loginContext?.confirmAgree()
                    } else {
                        loginContext?.notifyAgreeRequired()
                    }
                },{
                    Log.e("TAG", "back: ")
                },{
                    BrowserActivity.start(this,
                        AgreementLinks.userAgreementUrl(), AgreementLinks.userAgreementTitle())
                },{
                    BrowserActivity.start(this,
                        AgreementLinks.privacyPolicyUrl(), AgreementLinks.privacyPolicyTitle())
                })
            }
            // 点击用户协议
            R.id.tv_user_agreement_hint ->{
                BrowserActivity.start(this,
                    AgreementLinks.userAgreementUrl(), AgreementLinks.userAgreementTitle())
                AnalyticsReporter.click("登录", "用户协议")
            }
            // 点击隐私政策
            R.id.tv_privacy_agreement_hint -> {
                BrowserActivity.start(this,
                    AgreementLinks.privacyPolicyUrl(), AgreementLinks.privacyPolicyTitle())
                AnalyticsReporter.click("登录", "隐私协议")
            }
            // Unlike the login button, this path always calls confirmAgree and ignores the
            // quick-login flag.
            R.id.tv_hint -> if (agreeCheckBox?.isChecked == true) {
                // 登录
                loginContext?.confirmAgree()
            } else {
                ToastHelper.show("请阅读并勾选同意《用户协议》和《隐私政策》~")
            }
        }
    }


    override fun goMain() {
        // An entry screen has nothing under it, so it starts the main activity first. A pushed
        // screen only finishes and returns to its caller.
        if (!canGoBack) {
            AppActivity.start(this)
        }
        finish()
    }


    override fun showLoading() {
        loading().show()
    }

    override fun hideLoading() {
        loading().hide()
    }

    fun isNew(): Boolean {
        return App.configRemb().isNewLayout()
    }

    fun loading(): Loading {
        // The loading view is attached on first use to the base_loading container and is then
        // reused until onDestroy releases it.
        if (loadingHelper == null) {
            loadingHelper = Loading.attach(loadingContainer)
        }
        return loadingHelper!!
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAnim()
        loadingHelper?.release()
    }

    override fun onBackPressed() {
        handleBack()
    }

    private fun handleBack() {
        // Hides any spinner before leaving, so it is not left showing if the screen stays open
        // after the first back press.
        loadingHelper?.hide()
        if (canGoBack) {
            finish()
        } else {
           tryFinish()
        }
    }

    fun tryFinish() {
        val now = System.currentTimeMillis()
        // Example: presses at t and t+800 exit the app, while presses at t and t+1200 only show
        // the toast again.
        if ((now - lastBackTime) <= DOUBLE_BACK_PERIOD) {
            AppExitHelper.exit()
        } else {
            ToastHelper.showShort("再按一次返回退出应用")
        }
        // Updated on both branches, so every press opens a new window.
        lastBackTime = now
    }

    private fun startPulseAnim(view: View) {
        stopAnim()
        // Scales 1 to 1.1 and back on both axes, repeating forever.
        val xScaleAnim = ObjectAnimator.ofFloat(view, "scaleX", *floatArrayOf(1f, 1.1f, 1f))
        val yScaleAnim = ObjectAnimator.ofFloat(view, "scaleY", *floatArrayOf(1f, 1.1f, 1f))
        xScaleAnim.repeatCount = ValueAnimator.INFINITE
        yScaleAnim.repeatCount = ValueAnimator.INFINITE
        val scaleAnim = AnimatorSet()
        scaleAnim.playTogether(xScaleAnim, yScaleAnim)
        // The duration set on the AnimatorSet applies to both child animators, so each pulse takes
        // 1500 ms.
        scaleAnim.duration = 1500
        scaleAnim.interpolator = PathInterpolator(.32f, .06f, .66f, .9f)
        scaleAnim.start()
        anim = scaleAnim
    }

    var anim: Animator? = null
    private fun stopAnim() {
        if (anim != null) {
            // Listeners are removed before cancel so that no end callback runs for an animation
            // that was stopped on purpose.
            anim!!.removeAllListeners()
            anim!!.cancel()
        }
        anim = null
    }

    override fun finish() {
        // Runs on every exit path, including goMain and back, because all of them call finish.
        EventBusBinder.unbind()
        super.finish()
    }

    private fun updateHintVisibility() {
        if (FeatureFlags.isHintEnabled()) ViewHelper.show(hintText) else ViewHelper.hide(
            hintText
        )
    }

    /**
     * 根据屏幕尺寸改变按钮位置
     */
    private fun adjustImageMargin(adjustView: ImageView) {
        // This applies only to the old layout on short screens. Example: 1280 px at density 2 is
        // 640 dp, which is below 667, so the bottom margin becomes 168 px.
        if (!isNew() && pxToDp(screenHeight) < 667) {
            val layoutParams = adjustView.layoutParams as ViewGroup.MarginLayoutParams
            //设置底部边距
            layoutParams.bottomMargin = dpToPx(84)
            adjustView.layoutParams = layoutParams
        }
    }

    /**
     * 根据屏幕尺寸改变view位置
     */
    private fun adjustViewMargin(adjustView: View) {
        if (!isNew() && pxToDp(screenHeight) < 667) {
            val layoutParams = adjustView.layoutParams as ViewGroup.MarginLayoutParams
            //设置底部边距
            layoutParams.bottomMargin = dpToPx(97)
            adjustView.layoutParams = layoutParams
        }
    }

    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // Rounds to the nearest pixel. For example, 84 dp at density 2.75 is 231 px.
        return Math.round(dp * density)
    }

    private fun pxToDp(px: Int): Int {
        val density = resources.displayMetrics.density
        return Math.round(px / density)
    }

    private val screenHeight: Int
        get() {
            val dm = resources.displayMetrics
            // This is the display height in pixels, which may not include system bars.
            return dm.heightPixels
        }
}
