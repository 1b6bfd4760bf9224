/*
 * Checks BrowserActivity under Robolectric. Pages open from an intent carrying a title and link,
 * and JS alerts are fed straight to the WebView's WebChromeClient. There they act as commands
 * (open a game, upload a picked image, close and broadcast) or fall through to a toast. The last
 * test calls the JsInterface registered as android and expects a reload on resume once a uid is
 * set. noPendingJsLogin clears hasJsInvokeLogin after each test.
 */
package com.tellerel.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.GameDetailActivity1
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.sysavan.webview.JsInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    /** A plain field: it outlives the test. */
    @After
    fun noPendingJsLogin() {
        MMKVConsts.hasJsInvokeLogin = false
    }

    /**
     * Opens BrowserActivity fully set up, with the fixed title and the given link in the intent.
     */
    private fun browser(link: String) = Robolectric.buildActivity(
        BrowserActivity::class.java,
        Intent().putExtra(GlobalKeys.TITLE, "页面").putExtra(GlobalKeys.LINK, link)
    ).setup()

    /**
     * Calls onJsAlert directly with a null JsResult and returns its boolean; true means the client
     * handled the alert.
     */
    private fun BrowserActivity.alert(message: String) =
        shadowOf(webView).webChromeClient.onJsAlert(webView, "", message, null)

    @Test
    fun pactLinkOpensTheBrowserOnItsPageWithItsTitle() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // tv2 on the login screen must start the browser on the privacy page with its title.
        login.findViewById<View>(R.id.tv2)!!.performClick()
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        assertEquals("隐私政策", browser.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals(GlobalConsts.PRIVACY_PACT, shadowOf(browser.webView).lastLoadedUrl)
    }

    @Test
    fun gidAlertOpensThatGamesDetail() {
        val browser = browser(TestApp.backend.baseUrl()).get()
        browser.alert("gid:5")
        // The text after gid: is passed on as the string extra id, so gid:5 gives 5.
        val intent = shadowOf(browser).nextStartedActivity
        assertEquals(GameDetailActivity1::class.java.name, intent.component!!.className)
        assertEquals("5", intent.getStringExtra("id"))
    }

    @Test
    fun unknownAlertIsShownAsAToast() {
        val browser = browser(TestApp.backend.baseUrl()).get()
        // An alert that is no command is still consumed and shown as a toast.
        assertTrue(browser.alert("活动已结束"))
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun imageUploadCommandPicksUploadsAndCallsThePageBack() {
        MMKVConsts.uid = TestApp.backend.register("browser01", "secret1")
        val browser = browser(TestApp.backend.baseUrl()).get()
        browser.alert("web图片上传1")
        val pick = shadowOf(browser).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A small temp .png file returned as the picked content's uri.
        val png = File.createTempFile("pick", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)) }
        shadowOf(browser).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The upload is done when the page is called with javascript:upload_img('<url>,'); the url
        // between (' and ,') must lie under the backend's uploads/ path.
        TestApp.waitFor { shadowOf(browser.webView).lastLoadedUrl.startsWith("javascript:upload_img") }
        val url = shadowOf(browser.webView).lastLoadedUrl.substringAfter("('").substringBefore(",')")
        assertTrue(url.startsWith(TestApp.backend.baseUrl() + "uploads/"))
    }

    @Test
    fun toFenleiClosesTheBrowserThenBroadcasts() {
        val browser = browser(TestApp.backend.baseUrl()).get()
        browser.alert("to-fenlei")
        // The browser finishes at once, but the broadcast is posted later: it is absent until the
        // main looper idles for one second.
        assertTrue(browser.isFinishing)
        val sent = { shadowOf(browser.application).broadcastIntents.any { it.action == "to-fenlei" } }
        assertFalse(sent())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(sent())
    }

    @Test
    fun pageThatAskedForLoginIsReloadedAfterLogin() {
        val controller = browser(TestApp.backend.baseUrl())
        val browser = controller.get()
        val bridge = shadowOf(browser.webView).getJavascriptInterface("android") as JsInterface
        // The bridge's login() must start LoginActivity.
        bridge.login()
        assertEquals(LoginActivity::class.java.name, shadowOf(browser).nextStartedActivity.component!!.className)
        // Pausing, logging in, then resuming must reload the page exactly once.
        controller.pause()
        MMKVConsts.uid = TestApp.backend.register("browser02", "secret2")
        controller.resume()
        assertEquals(1, shadowOf(browser.webView).reloadInvocations)
        // getInfo joins MMKVConsts.sub and the uid with four underscores.
        assertEquals("${MMKVConsts.sub}____${MMKVConsts.uid}", bridge.getInfo())
    }
}
