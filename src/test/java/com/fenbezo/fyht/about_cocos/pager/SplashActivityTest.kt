package com.fenbezo.fyht.about_cocos.pager

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.base.helper.Pref
import com.android.base.helper.TimeHelper
import com.coohua.adsdkgroup.stats.StatsRecorder
import com.fenbezo.fyht.R
import com.fenbezo.fyht.about_cocos.pager.login.LoginActivity
import com.fenbezo.fyht.application.App
import com.fenbezo.fyht.common.util.AgreementLinks
import com.fenbezo.fyht.manager.app.UserStateManager
import com.fenbezo.fyht.support_tech.browser.BrowserActivity
import ext.plant.PlantActivity
import org.cocos2dx.javascript.AppActivity
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val today = TimeHelper.getInstance().getToday()

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nextScreen() = shadowOf(app).nextStartedActivity?.component?.className

    private fun deny(activity: SplashActivity) {
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(permissions.toList(), request.requestedPermissions.toList())
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(3) { PackageManager.PERMISSION_DENIED })
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
    }

    @Test
    fun firstRunAgreementThenPermissionRetriesThenLogin() {
        val activity = launch()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val links = shadowOf(dialog).view as ViewGroup
        links.getChildAt(0).performClick()
        assertEquals(AgreementLinks.userAgreementUrl(), shadowOf(app).nextStartedActivity.getStringExtra("url"))
        links.getChildAt(1).performClick()
        assertEquals(AgreementLinks.privacyPolicyUrl(), shadowOf(app).nextStartedActivity.getStringExtra("url"))
        assertEquals(2, ShadowLog.getLogsForTag("Analytics").count { it.msg.startsWith("click: 首次打开提示") })

        StatsRecorder.records.clear()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(UserStateManager.hasAgreed())
        deny(activity)
        deny(activity)
        assertEquals(0, Pref.getInt("check_permission"))
        deny(activity)
        assertEquals(today, Pref.getInt("check_permission"))
        assertEquals(15, StatsRecorder.records.size)

        idle()
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertFalse(login.getBooleanExtra("canGoBack", true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstRunWithPermissionsGrantedAsksNothing() {
        shadowOf(app).grantPermissions(*permissions)
        val activity = launch()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertNull(shadowOf(activity).lastRequestedPermission)
        idle()
        assertEquals(LoginActivity::class.java.name, nextScreen())
    }

    @Test
    fun declineClosesTheScreen() {
        val activity = launch()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertFalse(UserStateManager.hasAgreed())
    }

    @Test
    fun laterRunPromptsOnlyAfterTwoDays() {
        UserStateManager.setAgreed()
        Pref.edit().putInt("check_permission", today - 2).apply()
        val waiting = launch()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertNull(shadowOf(waiting).lastRequestedPermission)
        idle()
        assertEquals(LoginActivity::class.java.name, nextScreen())

        Pref.edit().putInt("check_permission", today - 3).apply()
        val due = launch()
        deny(due)
        assertEquals(today, Pref.getInt("check_permission"))
        idle()
        assertEquals(LoginActivity::class.java.name, nextScreen())
    }

    @Test
    fun routesToGameOrPlant() {
        UserStateManager.setAgreed()
        shadowOf(app).grantPermissions(*permissions)
        App.user().apply { userId = "42"; token = "t" }
        val game = launch()
        idle()
        assertEquals(AppActivity::class.java.name, nextScreen())
        assertTrue(game.isFinishing)

        Pref.edit().putBoolean("plant_enabled", true).apply()
        launch()
        idle()
        assertEquals(PlantActivity::class.java.name, nextScreen())
    }

    @Test
    fun backTwiceWithinASecondCloses() {
        val activity = launch()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals("再按一次返回退出应用", ShadowToast.getTextOfLatestToast())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showsVersionPlantViewsAndHearsTimeout() {
        App.user().userId = "42"
        val plain = launch()
        assertEquals("1.1.2.42", plain.findViewById<TextView>(R.id.tv_app_version).text.toString())
        assertEquals(View.INVISIBLE, plain.findViewById<View>(R.id.rl_hzh).visibility)

        Pref.edit().putBoolean("plant_enabled", true).apply()
        val plant = launch()
        assertEquals(View.VISIBLE, plant.findViewById<View>(R.id.rl_xxx).visibility)
        EventBus.getDefault().post("http_time_out")
        val flag = SplashActivity::class.java.getDeclaredField("httpTimedOut").apply { isAccessible = true }
        assertTrue(flag.getBoolean(plant))
    }
}
