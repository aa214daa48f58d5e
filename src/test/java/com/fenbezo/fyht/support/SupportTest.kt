/*
 * Exercises the support helpers under Robolectric: the RxJava countdown, the pattern matcher,
 * prompt toasts, the URI launcher, the on/off switch, the user agent lookup and the permission
 * stats report. The countdown test swaps the computation scheduler for a TestScheduler so virtual
 * time decides when ticks fire, then drains the main looper to deliver them. RxJavaPlugins is
 * reset after every test so the swapped scheduler does not reach another test.
 */
package com.fenbezo.fyht.support

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.webkit.WebView
import android.widget.TextView
import com.android.base.helper.Pref
import com.android.base.helper.SessionHelper
import com.android.base.permission.PermissionRequester
import com.coohua.adsdkgroup.stats.StatsRecorder
import com.coohua.adsdkgroup.stats.keys.StatsKey
import com.fenbezo.fyht.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.cocos2dx.javascript.AppActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun countdownTicksToZeroOnMainThreadAndCancels() {
        val scheduler = TestScheduler()
        // Every computation-scheduler request now gets this TestScheduler; nothing fires until the
        // test advances or triggers it.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        val ticks = ArrayList<Long>()
        var completed = false
        val callback = object : CountdownTimer.Callback<Long> {
            override fun onNext(t: Long) {
                // Fails any tick delivered off the main looper, so the timer must observe on the
                // main thread.
                assertTrue(Looper.myLooper() == Looper.getMainLooper())
                ticks.add(t)
            }
            override fun onError() {}
            override fun onComplete() {
                completed = true
            }
        }
        CountdownTimer.create().startCountdown(2, callback)
        // Counting from 2: the first value fires at time 0 and then one per second, so 2 seconds
        // give 2, 1, 0 and completion.
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2L, 1L, 0L), ticks)
        assertTrue(completed)

        ticks.clear()
        val timer = CountdownTimer.create()
        timer.startCountdown(3, callback)
        CountdownTimer.create().startCountdown(0, callback)
        // triggerActions runs only work due now: the 3-second timer gives 3 and the 0-second one
        // adds no tick.
        scheduler.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        timer.cancel()
        // After cancel, five more seconds add no ticks.
        scheduler.advanceTimeBy(5, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(3L), ticks)
    }

    @Test
    fun patternMatcherAnswersFromItsPattern() {
        assertTrue(PatternMatcher.matches("any text"))
    }

    @Test
    fun promptDialogsShowTheirViews() {
        // The HTML is rendered, so the message view holds the text without its tags.
        PromptDialogs.showHtmlDialog(0, "<b>Done</b>")
        assertEquals("Done", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_message2).text.toString())
        PromptDialogs.showResultDialog(0, 150, 0)
        assertNotNull(ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.title))
    }

    @Test
    fun uriLauncherOpensOrCopiesQq() {
        Pref.edit().putString("vm_qq", "10001").apply()
        // An empty uri returns false and copies the stored QQ number to the clipboard.
        assertFalse(UriLauncher.openUri(app, ""))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("10001", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // With an activity context the url is started, and the started intent carries it as its
        // data.
        assertTrue(UriLauncher.openUri(activity, "https://example.org/"))
        assertEquals("https://example.org/", shadowOf(app).nextStartedActivity.dataString)
        // Every startActivity throws here, so openUri must catch the failure and return false.
        val nothingOpens = object : ContextWrapper(activity) {
            override fun startActivity(intent: Intent) = throw ActivityNotFoundException()
        }
        assertFalse(UriLauncher.openUri(nothingOpens, "nothing://opens"))
    }

    @Test
    fun switchIsOnUntilSetOff() {
        // With nothing stored the switch reads as on.
        assertTrue(SwitchPrefs.isEnabled())
        SwitchPrefs.setEnabled(false)
        assertFalse(SwitchPrefs.isEnabled())
    }

    @Test
    fun userAgentOnlyInMainProcess() {
        // In the main process the agent is the default WebView user agent string.
        assertEquals(WebView(app).settings.userAgentString, UserAgentProvider.getUserAgent())
        // Reporting the only process under this pid as the package's ":remote" one makes the
        // lookup return an empty string.
        val other = ActivityManager.RunningAppProcessInfo("${app.packageName}:remote", Process.myPid(), null)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(other))
        assertEquals("", UserAgentProvider.getUserAgent())
    }

    @Test
    fun permissionStatesGoToAdSdk() {
        SessionHelper.getInstance().setUserId("42")
        StatsRecorder.records.clear()
        // The requester wraps an activity that is built but never created.
        StatsReporter.reportPermissions(PermissionRequester(Robolectric.buildActivity(AppActivity::class.java).get()))
        // Five permission states are recorded in this fixed order, each with the session id, and
        // the last (notify) reports true.
        assertEquals(listOf(StatsKey.telgram, StatsKey.meiti, StatsKey.weizhi, StatsKey.uploadPersion, StatsKey.notify), StatsRecorder.records.map { it.first })
        assertTrue(StatsRecorder.records.all { it.third == "42" })
        assertTrue(StatsRecorder.records.last().second)
    }
}
