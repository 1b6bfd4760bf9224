/*
 * Drives the gift, gift-code, coupon and sign-in screens under Robolectric against
 * TestApp.backend, and checks what their lists, dialogs, toasts and started intents show. Each
 * test builds an activity with setup() and polls with TestApp.waitFor until asynchronous loads
 * reach the views, then clicks and asserts. Tests that need a user register one and write the
 * returned token into MMKVConsts.uid before the screen is built, so the screen reads it on load.
 * The two private helpers collect texts from attached RecyclerView rows and click a TextView by
 * its exact text anywhere in a view tree.
 */
package com.tellerel.core

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.activities.GiftActivity
import com.tellerel.core.activities.GiftItemActivity
import com.tellerel.core.activities.MyGiftActivity
import com.tellerel.core.activities.MyCouponActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.v3.CouponActivity
import com.tellerel.core.activities.v3.SignActivity
import com.elvonex.core.dao.GlobalKeys
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GiftCouponTest {
    /**
     * Reads only the children currently attached, so it sees laid-out rows rather than the
     * adapter's whole data; rows without a view of that id are dropped by mapNotNull.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /**
     * Depth-first search that clicks the first TextView whose text equals text exactly and returns
     * true; any() stops the walk at the first match, and a tree with no match returns false.
     */
    private fun clickText(v: android.view.View, text: String): Boolean = when {
        // The result of performClick is discarded, so a match counts as found even when no
        // listener handled the click.
        v is TextView && v.text.toString() == text -> v.performClick().let { true }
        v is android.view.ViewGroup -> (0 until v.childCount).any { clickText(v.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun aGiftSearchNarrowsTheList() {
        Robolectric.buildActivity(GiftActivity::class.java).setup().use { c ->
            val activity = c.get()
            val list = { activity.findViewById<RecyclerView>(R.id.rvList) }
            // Four rows is the unfiltered first load; waiting for it keeps the search below from
            // racing that load.
            TestApp.waitFor { (list()?.childCount ?: 0) == 4 }
            val search = activity.findViewById<EditText>(R.id.etSearch)!!
            search.setText("星辰")
            // The search is triggered through the editor action, so setText alone does not filter
            // the list.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // Compares the whole list of names, so any row left over from the unfiltered load
            // fails the wait.
            TestApp.waitFor { list()?.texts(R.id.tvName) == listOf("星辰传说") }
        }
    }

    @Test
    fun askingForMoreGiftsTwiceBeforeThePageArrivesAddsItOnce() {
        // With a page size of one, each load-more fetch adds exactly one item, so the item count
        // tells how many fetches landed; the finally puts 10 back for later tests that share
        // TestApp.backend.
        TestApp.backend.setPageSize(1)
        try {
            Robolectric.buildActivity(GiftActivity::class.java).setup().use { c ->
                val adapter = c.get().findViewById<RecyclerView>(R.id.rvList)!!.adapter as BaseQuickAdapter<*, *>
                TestApp.waitFor { adapter.data.size == 2 }   // the first page and the one its footer loaded
                synchronized(TestApp.backend) {   // the stand-in answers nothing while the end is reached twice
                    // Each loadMoreToLoading is followed by an empty waitFor, and both run while
                    // the lock on TestApp.backend is held, so the second request is made before
                    // the first is answered.
                    repeat(2) { adapter.loadMoreModule.loadMoreToLoading(); TestApp.waitFor { true } }
                }
                // After the page lands, the sleep and one more waitFor give a duplicate fetch time
                // to arrive; exactly 3 (2 plus one page of 1) then shows that the second request
                // added nothing.
                TestApp.waitFor { adapter.data.size >= 3 }
                Thread.sleep(500)
                TestApp.waitFor { true }
                assertEquals(3, adapter.data.size)
            }
        } finally {
            TestApp.backend.setPageSize(10)
        }
    }

    @Test
    fun gettingACodeAddsItToMyGifts() {
        // register returns the token that the screens treat as the logged-in user id.
        MMKVConsts.uid = TestApp.backend.register("giftuser", "secret1")
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftItemActivity::class.java)
            .putExtra("gid", "2").putExtra("position", "0")
        val code = Robolectric.buildActivity(GiftItemActivity::class.java, intent).setup().use { c ->
            val list = c.get().findViewById<RecyclerView>(R.id.rvList)!!
            TestApp.waitFor { list.childCount == 1 }
            list.getChildAt(0).findViewById<TextView>(R.id.btGet)!!.performClick()
            // Getting a code opens a dialog; its copy action is found by its text through
            // clickText rather than by id.
            TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            clickText(ShadowDialog.getLatestDialog().window!!.decorView, "复制")
            val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied clipboard text is the code itself: it must be four and four uppercase
            // letters or digits joined by a dash, and it is carried on to the next screen.
            val code = clip.primaryClip!!.getItemAt(0).text.toString()
            assertTrue(code.matches(Regex("[A-Z0-9]{4}-[A-Z0-9]{4}")))
            code
        }
        Robolectric.buildActivity(MyGiftActivity::class.java).setup().use { c ->
            val list = c.get().findViewById<RecyclerView>(R.id.rvList)!!
            TestApp.waitFor { list.texts(R.id.tvContent).isNotEmpty() }
            // Comparing the whole list proves exactly one code was stored for the new user, shown
            // after a fixed label.
            assertEquals(listOf("礼包码：$code"), list.texts(R.id.tvContent))
        }
    }

    @Test
    fun aClaimedCouponIsListedAsMineAndASecondClaimIsRefused() {
        MMKVConsts.uid = TestApp.backend.register("couponuser", "secret1")
        Robolectric.buildActivity(CouponActivity::class.java).setup().use { c ->
            val activity = c.get()
            val games = activity.findViewById<RecyclerView>(R.id.rvList)!!
            // Each game row holds its own nested coupon RecyclerView; the first game row must be
            // the expected game before its first coupon is clicked.
            TestApp.waitFor { games.texts(R.id.tvName).firstOrNull() == "星辰传说" }
            // Looked up again on each use because the rows may be rebound after a claim.
            val first = { games.getChildAt(0).findViewById<RecyclerView>(R.id.rvList)!!.getChildAt(0) }
            first().findViewById<TextView>(R.id.get)!!.performClick()
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "领取成功" }
            // The same coupon clicked a second time must end with the refusal toast instead of a
            // second claim.
            first().findViewById<TextView>(R.id.get)!!.performClick()
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "您已领取过该优惠券" }
            activity.findViewById<TextView>(R.id.tvMy)!!.performClick()
            // tvMy only starts MyCouponActivity; Robolectric does not launch it, so the test
            // builds that screen itself below.
            assertEquals(MyCouponActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        Robolectric.buildActivity(MyCouponActivity::class.java).setup().use { c ->
            val list = c.get().findViewById<RecyclerView>(R.id.rvList)!!
            TestApp.waitFor { list.texts(R.id.tvName).isNotEmpty() }
            // One claimed coupon, listed by name with its status text.
            assertEquals(listOf("满100减10"), list.texts(R.id.tvName))
            assertEquals(listOf("未使用"), list.texts(R.id.tvStatus))
        }
    }

    @Test
    fun aRowRecycledFromTheGeneralCouponsShowsItsGamesDetailButton() {
        Robolectric.buildActivity(CouponActivity::class.java).setup().use { c ->
            val games = c.get().findViewById<RecyclerView>(R.id.rvList)!!
            // Cast to the screen's own adapter so rows can be created and bound by index without
            // scrolling.
            val adapter = games.adapter as CouponActivity.MainAdapter
            TestApp.waitFor { adapter.data.any { it.name == "通用券" } }
            // The view type comes from item 0, so this holder can be rebound to any item of the
            // same type, as happens when a recycled row is reused.
            val row = adapter.createViewHolder(games, adapter.getItemViewType(0))
            adapter.bindViewHolder(row, adapter.data.indexOfFirst { it.name == "通用券" })
            // The general coupon row hides its detail button; rebinding the same holder to row 0
            // must show it again, so a bind that only ever sets GONE fails the second assert.
            assertEquals(android.view.View.GONE, row.itemView.findViewById<TextView>(R.id.tvDetail)!!.visibility)
            adapter.bindViewHolder(row, 0)
            assertEquals(android.view.View.VISIBLE, row.itemView.findViewById<TextView>(R.id.tvDetail)!!.visibility)
        }
    }

    /**
     * Finds the cell whose tvDay text is the day number; first() throws when that day is not
     * attached, which is why callers wait for childCount >= today.
     */
    private fun day(list: RecyclerView, d: Int) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvDay)!!.text == d.toString() }

    @Test
    fun signingMarksTodaySigned() {
        MMKVConsts.uid = TestApp.backend.register("signuser", "secret1")
        Robolectric.buildActivity(SignActivity::class.java).setup().use { c ->
            val activity = c.get()
            val days = activity.findViewById<RecyclerView>(R.id.rvDays)!!
            // Taken from the device clock, so the checked cell changes with the date the test
            // runs.
            val today = java.time.LocalDate.now().dayOfMonth
            TestApp.waitFor { days.childCount >= today }
            assertEquals("未签到", day(days, today).findViewById<TextView>(R.id.tvStatus)!!.text)
            activity.findViewById<TextView>(R.id.tvSign)!!.performClick()
            // childCount is checked again inside the wait because the list may be rebuilt after
            // signing.
            TestApp.waitFor { days.childCount >= today && day(days, today).findViewById<TextView>(R.id.tvStatus)!!.text == "已签到" }
            // A newly registered user shows 10 points after one sign-in.
            assertEquals("10", activity.findViewById<TextView>(R.id.tvPoint)!!.text.toString())
        }
    }

    @Test
    fun aMakeUpSignForANonVipOpensTheVipPrompt() {
        MMKVConsts.uid = TestApp.backend.register("resignuser", "secret1")
        val today = java.time.LocalDate.now().dayOfMonth
        // On the first of the month no earlier day exists, so the test ends without asserting.
        if (today == 1) return   // no past day this month
        Robolectric.buildActivity(SignActivity::class.java).setup().use { c ->
            val activity = c.get()
            val days = activity.findViewById<RecyclerView>(R.id.rvDays)!!
            TestApp.waitFor { days.childCount >= today }
            // Day 1 is a past day whenever today is not 1.
            day(days, 1).performClick()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            assertEquals("开通会员后才能补签，是否去开通？", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            // Idles the main looper so the navigation posted by the positive button runs before
            // nextStartedActivity is read.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(BrowserActivity::class.java.name, started.component!!.className)
            assertTrue(started.getStringExtra(GlobalKeys.LINK)!!.contains("ac=huiyuan"))
        }
    }
}
