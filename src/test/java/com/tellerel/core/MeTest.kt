/*
 * Covers the notice settings, profile, QR scanner and settings screens against the in-process
 * backend. login registers a user and stores its uid in MMKVConsts, which the After hook clears.
 * scanGiftCode grants the camera permission and lets the scanner launch its capture activity. It
 * then feeds back a scanned gift link and hands the controller and its shadow to each gift test.
 * Backend answers come on other threads, so checks poll with TestApp.waitFor.
 */
package com.tellerel.core

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.activities.UserDataActivity
import com.tellerel.core.activities.settings.NoticeSettingsActivity
import com.tellerel.core.activities.settings.SettingsV3Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowActivity
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import android.app.Activity
import android.content.Intent
import com.elvonex.core.dao.GlobalKeys
import com.sysavan94.lib_zxing.activity.CaptureActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.sysavan.qrcode.QrcodeActivity
import org.robolectric.RuntimeEnvironment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MeTest {
    @After
    fun logOut() {
        MMKVConsts.uid = ""   // MMKVConsts keeps its store across the tests of one sandbox
    }

    /**
     * Returns the uid too, so tests can read that user's record from the backend.
     */
    private fun login(name: String): String =
        TestApp.backend.register(name, "secret1").also { MMKVConsts.uid = it }

    @Test
    fun noticeSwitchKeepsItsValueAcrossARestartOfTheScreen() {
        fun gameSwitch(activity: NoticeSettingsActivity) =
            activity.findViewById<View>(R.id.vGameNotice)!!.findViewById<Switch>(R.id.sw1)!!
        Robolectric.buildActivity(NoticeSettingsActivity::class.java).setup().use {
            val sw = gameSwitch(it.get())
            val before = sw.isChecked
            sw.performClick()
            assertEquals(!before, sw.isChecked)
            // The first screen is destroyed before a second one is built, so the checked value can
            // only come from storage.
            it.pause().stop().destroy()
            Robolectric.buildActivity(NoticeSettingsActivity::class.java).setup().use { again ->
                assertEquals(!before, gameSwitch(again.get()).isChecked)
            }
        }
    }

    @Test
    fun changingTheNicknameShowsTheNewOne() {
        val uid = login("nick_user")
        Robolectric.buildActivity(UserDataActivity::class.java).setup().use {
            val name = it.get().findViewById<TextView>(R.id.tvNickname)!!
            // Waiting for the loaded name first keeps the click from opening the editor before the
            // profile arrives.
            TestApp.waitFor { name.text.endsWith("nick_user") }
            name.performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            (shadowOf(dialog).view as EditText).setText("新昵称")
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            TestApp.waitFor { name.text.endsWith("新昵称") }
            // Reading the backend record shows the change reached the server, not just the label.
            assertEquals("新昵称", TestApp.backend.user(uid)!!["nickname"])
        }
    }

    /** Opens the scanner screen and hands it a scanned gift code, then runs [check]. */
    private fun scanGiftCode(check: (ActivityController<QrcodeActivity>, ShadowActivity) -> Unit) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        Robolectric.buildActivity(QrcodeActivity::class.java).setup().use {
            val qr = shadowOf(it.get())
            // Advancing the main looper 600 ms gives the scanner time to start the capture
            // activity for a result.
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
            val scan = qr.nextStartedActivityForResult
            assertEquals(CaptureActivity::class.java.name, scan.intent.component!!.className)
            val link = TestApp.backend.baseUrl() + "?ct=choujiang_zhoubian&ac=scan&id=1&from=gift-portal.example"
            // Replays the capture activity's answer as RESULT_OK, with result_type 1 and the link
            // in result_string.
            qr.receiveResult(scan.intent, Activity.RESULT_OK,
                Intent().putExtra("result_type", 1).putExtra("result_string", link))
            check(it, qr)
        }
    }

    @Test
    fun scannedGiftLinkLoggedOutAsksForLoginFirst() {
        MMKVConsts.uid = ""
        scanGiftCode { it, qr ->
            TestApp.waitFor { qr.nextStartedActivity?.component?.className == LoginActivity::class.java.name }
            MMKVConsts.uid = TestApp.backend.register("qr_user", "secret1")
            // Registering alone starts nothing; the screen is expected to retry on resume and then
            // open the browser with the new uid appended.
            it.pause().resume()
            val browser = qr.nextStartedActivity
            assertEquals(BrowserActivity::class.java.name, browser.component!!.className)
            assertTrue(browser.getStringExtra(GlobalKeys.LINK)!!.endsWith("&uid=" + MMKVConsts.uid))
        }
    }

    @Test
    fun scannedGiftLinkLoggedInOpensTheUsersLottery() {
        val uid = login("qr_user2")
        scanGiftCode { _, qr ->
            var browser: Intent? = null
            // Launches are consumed one per poll, and only the browser intent is kept.
            TestApp.waitFor { qr.nextStartedActivity?.takeIf { i -> i.component?.className == BrowserActivity::class.java.name }?.also { i -> browser = i } != null }
            assertTrue(browser!!.getStringExtra(GlobalKeys.LINK)!!.endsWith("&uid=$uid"))
        }
    }

    @Test
    fun openingTheSettingsOffersTheNewerVersion() {
        Robolectric.buildActivity(SettingsV3Activity::class.java).setup().use {
            // The settings screen is expected to check for updates when it opens; the backend's
            // newer version shows in the dialog title.
            TestApp.waitFor { ShadowAlertDialog.getLatestDialog()?.isShowing == true }
            assertEquals("发现新版本 1.1", shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).title)
        }
    }

    @Test
    fun accountDeletionRowOnlyForALoggedInUser() {
        MMKVConsts.uid = ""
        Robolectric.buildActivity(SettingsV3Activity::class.java).setup().use {
            assertEquals(View.GONE, it.get().findViewById<View>(R.id.vLogoff)!!.visibility)
        }
        // A second screen is built after login because the row's visibility is expected to be set
        // when the screen is created.
        val uid = login("logoff_user")
        Robolectric.buildActivity(SettingsV3Activity::class.java).setup().use {
            it.get().findViewById<View>(R.id.vLogoff)!!.performClick()
            val page = shadowOf(it.get()).nextStartedActivity
            assertEquals(BrowserActivity::class.java.name, page.component!!.className)
            // The account deletion page opens in the browser with the logged-in uid in its link.
            assertTrue(page.getStringExtra(GlobalKeys.LINK)!!.contains("ac=userdelete&uid=$uid"))
        }
    }
}
