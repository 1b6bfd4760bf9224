/*
 * Covers startup behaviour: the floating button a started screen shows, the language applied when
 * the application is created again, and the burying_switch config that decides whether an
 * enter_home event reaches the backend. Changed settings are put back in finally blocks for the
 * other tests in the sandbox.
 */
package com.tellerel.core

import android.view.View
import android.view.ViewGroup
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.activities.RegisterActivity
import com.tellerel.core.sysavan.action.InitAction
import com.tellerel.core.sysavan.floatwin.FloatView
import com.tellerel.core.sysavan.floatwin.FloatWinManager
import com.tellerel.core.sysavan.helper.SPHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartupHelpersTest {
    private fun floatViews(v: View): List<FloatView> = when (v) {
        is FloatView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { floatViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startedScreenShowsTheFloatingButtonWhichOpensItsPage() {
        // Hides any floating window left from earlier, so the wait below sees the one this screen
        // adds.
        FloatWinManager.getInstance().hideFloatWin()
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val decor = screen.window.decorView
        TestApp.waitFor { floatViews(decor).isNotEmpty() }
        floatViews(decor)[0].performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
        assertEquals(
            TestApp.backend.baseUrl() + "?ct=huodong&ac=page&id=1&uid=${MMKVConsts.uid}&member_id=${MMKVConsts.sub}",
            intent.getStringExtra(GlobalKeys.LINK)
        )
    }

    @Test
    fun theChosenLanguageIsAppliedWhenTheAppStartsAgain() {
        val before = java.util.Locale.getDefault()
        try {
            MMKVConsts.language = "2"   // what the language setting stores before it ends the process
            // Runs onCreate again on the same instance so the stored setting is read as it would
            // be at startup; the value 2 is expected to give Locale.ENGLISH.
            MyApplication.instance.onCreate()
            assertEquals(java.util.Locale.ENGLISH, MyApplication.instance.resources.configuration.locales[0])
        } finally {
            MMKVConsts.language = "0"
            java.util.Locale.setDefault(before)
        }
    }

    private fun enterHomeEvents() = TestApp.backend.events().count { it["type"] == "enter_home" }

    private fun startMainWithBuryingSwitch(value: String): Int {
        TestApp.backend.setConfig("burying_switch", value)
        try {
            // Refetches the app config and waits until the stored switch matches, so MainActivity
            // starts with the new value.
            InitAction.appInitConfig {}
            TestApp.waitFor { SPHelper.getVal("burying_switch") == value }
            val before = enterHomeEvents()
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // The count from before launch is returned for the caller to compare with what the
            // launch adds.
            return before
        } finally {
            TestApp.backend.setConfig("burying_switch", "0")
        }
    }

    @Test
    fun eventsReachTheServerOnlyWhenBuryingSwitchIsOne() {
        val before = startMainWithBuryingSwitch("1")
        TestApp.waitFor { enterHomeEvents() == before + 1 }

        val again = startMainWithBuryingSwitch("0")
        // With no event to wait for, the looper and real time run for a while before counting, so
        // a late event would still show.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertEquals(again, enterHomeEvents())
    }
}
