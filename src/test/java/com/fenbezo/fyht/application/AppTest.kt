/*
 * Checks App's start-up and session behaviour on the Robolectric application: what onCreate sets
 * up, which processInit branches start the SDK, logout and exit clean-up, the upgrade-gated
 * notification service, the log switch and the public user accessors. Robolectric creates the
 * application before each test body, so start-up assertions read state it already left. Tests that
 * depend on a user or flag write it to Pref or User first, because App keeps that state
 * statically.
 */
package com.fenbezo.fyht.application

import android.content.Intent
import com.android.base.helper.ExitTimeHolder
import com.android.base.helper.Pref
import com.android.base.helper.SessionHelper
import com.android.base.net.ApiEnv
import com.android.base.net.HttpClientProvider
import com.coohua.adsdkgroup.k.e_2
import com.fenbezo.fyht.about_cocos.pager.SplashActivity
import com.fenbezo.fyht.component.broadcast.AppInstallReceiver
import com.fenbezo.fyht.manager.app.ExitStateManager
import com.fenbezo.fyht.notification.MainNotificationServices
import com.fenbezo.fyht.notification.NotificationAction
import com.fenbezo.fyht.sdk.core.SdkInitializer
import com.fenbezo.fyht.support.SwitchPrefs
import com.fenbezo.fyht.util.AppExitHelper
import com.fenbezo.fyht.util.VersionRecord
import com.yl.lib.sentry.hook.b_2
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * The cast lets the tests call processInit, startMainServices and getItem, and fails if the
     * manifest names another application class.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun startSetsUpEnvironmentUserSdkAndAdaptation() {
        // Start-up is expected to leave the release environment, an anonymous user, a loaded
        // config and the SDK initializer marked done.
        assertEquals("release", ApiEnv.getEnv())
        assertTrue(App.isAnonymous())
        assertNotNull(App.configRemb())
        assertFalse(b_2.h.config!!.debug)
        assertTrue(SdkInitializer.isInitialized())
        val params = e_2.b().initParams!!
        assertEquals(app.packageName, params[10])
        // The version record holds the current version code as text once start-up is over, which
        // is why the first startMainServices call below starts nothing.
        assertEquals(VersionRecord.read(app), app.getItem().getVersionCode().toString())

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val metrics = splash.resources.displayMetrics
        // Screen adaptation makes the layout 375dp wide: a 1080px-wide screen gets density 1080 /
        // 375 = 2.88.
        assertEquals(metrics.widthPixels / 375f, metrics.density, 0.001f)

        // A 1.5 font scale set on the runtime must not reach the app's resources, which stay at 1.
        RuntimeEnvironment.setFontScale(1.5f)
        assertEquals(1f, app.resources.configuration.fontScale)
    }

    @Test
    fun processInitStartsSdkOnlyInItsBranches() {
        // initParams is cleared before each processInit, so a non-null value afterwards means this
        // very call ran the SDK init.
        fun initsSdk(loggedIn: Boolean, switchOn: Boolean, agreed: Boolean): Boolean {
            App.user().setToken(if (loggedIn) "token" else "")
            SwitchPrefs.setEnabled(switchOn)
            Pref.edit().putBoolean("privacy_agreed", agreed).apply()
            e_2.b().initParams = null
            app.processInit()
            return e_2.b().initParams != null
        }
        // Logged in, the SDK starts only with the switch off; logged out, only when privacy has
        // not been agreed.
        assertFalse(initsSdk(loggedIn = true, switchOn = true, agreed = true))
        assertTrue(initsSdk(loggedIn = true, switchOn = false, agreed = true))
        assertFalse(initsSdk(loggedIn = false, switchOn = true, agreed = true))
        assertTrue(initsSdk(loggedIn = false, switchOn = true, agreed = false))
    }

    @Test
    fun logoutClearsUserAndSession() {
        // A saved user and a per-day upload marker give logout something to clear; afterwards the
        // id, marker and session id are empty or zero.
        App.user().apply { userId = "7"; token = "t" }.save()
        Pref.edit().putInt("upload_apps_dayOfYear", 3).apply()
        App.logout()
        assertTrue(App.isAnonymous())
        assertEquals("", App.userId())
        assertEquals(0, Pref.getInt("upload_apps_dayOfYear"))
        assertEquals("", SessionHelper.getInstance().getUserId())
    }

    @Test
    fun exitFinishesEveryScreenAndSavesUserOffline() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        App.user().apply { userId = "7"; token = "t" }.setOnline(true).save()
        // Exit finishes the open splash, resets the session, saves the user offline, stamps a
        // positive exit time and marks the exit state.
        AppExitHelper.exit()
        assertTrue(splash.isFinishing)
        assertEquals("", SessionHelper.getInstance().getUserId())
        assertFalse(User.load().isOnline())
        assertTrue(ExitTimeHolder.lastExitTime > 0)
        assertTrue(ExitStateManager.isExited)
        // Only AppInstallReceiver must be gone; other registered receivers may remain.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is AppInstallReceiver })
    }

    @Test
    fun mainServiceStartsOnlyAfterAnUpgrade() {
        // The record already matches the current version from start-up, so no service is started.
        app.startMainServices()
        assertNull(shadowOf(app).nextStartedService)

        // An older stored record makes this call count as an upgrade and start the service with
        // the Init action under an empty-string key.
        Pref.edit().putString("version_record", "1").apply()
        app.startMainServices()
        val intent: Intent = shadowOf(app).nextStartedService
        assertEquals(NotificationAction.Init, intent.getSerializableExtra(""))
        // Running the start command must put the service in the foreground with a notification and
        // store the current version code.
        val service = Robolectric.buildService(MainNotificationServices::class.java, intent).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals(app.getItem().getVersionCode().toString(), VersionRecord.read(app))
    }

    @Test
    fun setShowLogSwitchesLogsAndHttpLogging() {
        App.setShowLog(true)
        assertEquals(HttpLoggingInterceptor.Level.BODY, HttpClientProvider.getInstance().getLoggingInterceptor().level)
        App.setShowLog(false)
        // The log is cleared after switching off, so only the later LogHelper call is checked, and
        // it must write nothing.
        ShadowLog.clear()
        com.android.base.helper.LogHelper.log("quiet")
        assertTrue(ShadowLog.getLogs().isEmpty())
        assertEquals(HttpLoggingInterceptor.Level.NONE, HttpClientProvider.getInstance().getLoggingInterceptor().level)
        // LogHelper and the interceptor are shared singletons, so logging is switched back on for
        // later tests.
        App.setShowLog(true)
    }

    @Test
    fun publicCallsAnswerFromLoadedUser() {
        // The fields are written straight to Pref and App.user is reloaded, so every accessor
        // answers from what User.load reads; the session is expected to carry the same id.
        Pref.edit().putString("user_id", "42").putString("user_token", "t").putString("user_mobile", "138")
            .putBoolean("user_restricted", true).apply()
        App.user = User.load()
        assertFalse(App.isAnonymous())
        assertTrue(App.isRestrict())
        assertEquals("138", App.mobile())
        assertEquals("42", App.userId())
        assertEquals("42", SessionHelper.getInstance().getUserId())
    }
}
