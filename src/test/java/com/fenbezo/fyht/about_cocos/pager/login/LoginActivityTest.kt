/*
 * Drives LoginActivity under Robolectric and checks its layout flags, its default agreement tick,
 * the login and quick-login flows, the agreement links and back handling. Each test writes the
 * Pref flags it needs before launching, because the asserted state is read when the activity is
 * set up. Helpers launch with a canGoBack extra, drain the paused main looper so posted work runs,
 * and rebuild a screen from the intent a caller started so that screen sees the extras start() put
 * in. EventBusBinder is unbound after every test.
 */
package com.fenbezo.fyht.about_cocos.pager.login

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.android.base.helper.Pref
import com.fenbezo.fyht.R
import com.fenbezo.fyht.application.App
import com.fenbezo.fyht.application.User
import com.fenbezo.fyht.common.util.AgreementLinks
import com.fenbezo.fyht.common.util.EventBusBinder
import com.fenbezo.fyht.data.AppConfigRemb
import com.fenbezo.fyht.manager.app.ExitStateManager
import com.fenbezo.fyht.support_tech.browser.BrowserActivity
import org.cocos2dx.javascript.AppActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * The Robolectric application; its shadow records activities started from any test activity,
     * which the tests pop in order with nextStartedActivity.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() creates, starts and resumes the activity; canGoBack true gives a screen pushed over
     * another, false the entry screen, as the back test shows.
     */
    private fun launch(canGoBack: Boolean) = Robolectric.buildActivity(
        LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("canGoBack", canGoBack)).setup().get()

    /**
     * Runs every task queued on the paused main looper; before this call, posted work such as the
     * sign-in result does not run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * All pairs go through one editor and one apply; keys not passed keep earlier values, which
     * the ticked() sequence relies on.
     */
    private fun flags(vararg pairs: Pair<String, Boolean>) = Pref.edit().apply { pairs.forEach { putBoolean(it.first, it.second) } }.apply()

    /**
     * Starts from a pushed caller and pops the intent start() fired, so the built screen gets
     * exactly those extras; a start() that fires nothing leaves a null intent here.
     */
    private fun startedByStart(start: (LoginActivity) -> Unit): LoginActivity {
        val caller = launch(true)
        start(caller)
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @After
    fun unbind() = EventBusBinder.unbind()

    @Test
    fun setUpFollowsLayoutRecordAndHintFlags() {
        flags("isNewLayout" to false, "plant_record_shown" to true, "flag_hint" to true)
        Pref.edit().putString("plant_record_number", "ICP 1").apply()
        // Config is reloaded after the flags are written so the next launch reads the new values.
        App.config = AppConfigRemb.load()
        val activity = launch(false)
        val params = activity.findViewById<View>(R.id.btn_login_keep).layoutParams as ViewGroup.MarginLayoutParams
        // 84dp in pixels, rounded: at density 2.625, 84 × 2.625 = 220.5, which Math.round turns
        // into 221.
        assertEquals(Math.round(84 * activity.resources.displayMetrics.density), params.bottomMargin)
        assertEquals("备案号：ICP 1", activity.findViewById<TextView>(R.id.tv_record_number_text_view).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_bottom1).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_hint).visibility)

        // Second pass flips every flag: the margin drops to 0, the bottom text changes and the
        // hint is gone.
        flags("isNewLayout" to true, "plant_record_shown" to false, "flag_hint" to false)
        App.config = AppConfigRemb.load()
        val fresh = launch(false)
        assertEquals(0, (fresh.findViewById<View>(R.id.btn_login_keep).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        assertEquals("登录即代表同意", fresh.findViewById<TextView>(R.id.tv_bottom2).text.toString())
        assertEquals(View.GONE, fresh.findViewById<View>(R.id.tv_hint).visibility)
    }

    @Test
    fun agreementBoxStartsTickedOnlyWhenNoFlagBlocks() {
        // A fresh entry screen per check, so each result reflects only the flags written just
        // before it.
        fun ticked() = launch(false).findViewById<CheckBox>(R.id.iv_choice_policy).isChecked
        assertTrue(ticked())
        // A remote-agree flag with default-agree off blocks the tick; turning default-agree on
        // restores it while remote-agree stays on.
        flags("flag_remote_agree" to true, "vm_default_agree" to false)
        assertFalse(ticked())
        flags("vm_default_agree" to true)
        assertTrue(ticked())
        // Manual-agree blocks the tick even with both other flags on, and agree-blocked blocks it
        // alone.
        flags("flag_manual_agree" to true)
        assertFalse(ticked())
        flags("flag_remote_agree" to false, "flag_manual_agree" to false, "flag_agree_blocked" to true)
        assertFalse(ticked())
    }

    @Test
    fun loginShowsHintSignsInAndOpensGame() {
        // The login click shows the policy hint toast and the loading progress at once; sign-in
        // finishes only after the looper idles.
        val activity = startedByStart { LoginActivity.start(it, false) }
        activity.findViewById<View>(R.id.btn_login_keep).performClick()
        assertEquals(app.getString(R.string.check_user_policy_hint), ShadowToast.getTextOfLatestToast())
        // The first child of base_loading is the ProgressBar that Loading.attach adds.
        val progress = activity.findViewById<ViewGroup>(R.id.base_loading).getChildAt(0)
        assertEquals(View.VISIBLE, progress.visibility)
        idle()
        assertEquals(View.GONE, progress.visibility)
        // After sign-in the user is not anonymous, the saved User carries App's id, the game
        // screen AppActivity is started and this screen finishes.
        assertFalse(App.isAnonymous())
        assertEquals(App.userId(), User.load().getUserId())
        assertEquals(AppActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun quickLoginOnPushedScreenJustCloses() {
        flags("plant_quick_login" to true)
        val activity = startedByStart { LoginActivity.start(it) }
        // Toasts are cleared first, so a null latest toast proves this click showed none.
        ShadowToast.reset()
        activity.findViewById<View>(R.id.btn_login_keep).performClick()
        idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(App.isAnonymous())
        // The caller's intent was already popped by startedByStart, so null means the login
        // started nothing further.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun untickedLoginAsksAgreementFirst() {
        val activity = launch(false)
        val box = activity.findViewById<CheckBox>(R.id.iv_choice_policy)
        box.isChecked = false
        // While unticked, the hint click only shows the tick reminder and leaves the user
        // anonymous.
        activity.findViewById<View>(R.id.tv_hint).performClick()
        assertEquals("请阅读并勾选同意《用户协议》和《隐私政策》~", ShadowToast.getTextOfLatestToast())
        assertTrue(App.isAnonymous())

        // An unticked login opens an agreement dialog instead of signing in.
        activity.findViewById<View>(R.id.btn_login_keep).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as ViewGroup).getChildAt(1).performClick()
        assertEquals(AgreementLinks.privacyPolicyUrl(), shadowOf(app).nextStartedActivity.getStringExtra("url"))
        // Accepting ticks the box, and after the looper idles the user is signed in.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(box.isChecked)
        assertFalse(App.isAnonymous())
    }

    @Test
    fun agreementLinksOpenBrowserWithTitleAndUrl() {
        val activity = launch(false)
        activity.findViewById<View>(R.id.tv_user_agreement_hint).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
        // The recorded intent is turned into a real BrowserActivity to check its title and the
        // WebView it puts first in the content frame.
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        assertEquals(AgreementLinks.userAgreementTitle(), browser.title)
        val webView = browser.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("http://localhost:8080/user_agreement.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun backClosesPushedScreenAndExitsFromEntryOnSecondPress() {
        val pushed = launch(true)
        // A pushed screen finishes on the first back press.
        pushed.onBackPressed()
        assertTrue(pushed.isFinishing)

        val entry = launch(false)
        // The entry screen ignores the first press and finishes on the second, which also marks
        // ExitStateManager as exited.
        entry.onBackPressed()
        assertFalse(entry.isFinishing)
        entry.onBackPressed()
        assertTrue(entry.isFinishing)
        assertTrue(ExitStateManager.isExited)
    }
}
