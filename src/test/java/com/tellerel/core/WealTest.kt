/*
 * Robolectric tests of the welfare area against TestApp.backend. They cover the grid on
 * MainActivity's welfare tab, the assets header, the task centre and the points mall. Clicks that
 * open another screen are checked through the shadow activity's queue of started intents. Each
 * asynchronous result is awaited with TestApp.waitFor before any assertion.
 */
package com.tellerel.core

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.dao.MMKVConsts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.activities.AnswerActivity
import com.tellerel.core.activities.BillActivity
import com.tellerel.core.activities.MyAssets1Activity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.activities.PointsMallActivity
import com.tellerel.core.activities.TaskCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WealTest {
    private fun login(name: String) {
        MMKVConsts.uid = TestApp.backend.register(name, "secret1")
    }

    /**
     * Returns the first attached row whose tvTitle contains the text. It throws if no such row is
     * on screen, so that case fails the test at once.
     */
    private fun RecyclerView.rowWith(text: String) = (0 until childCount).map { getChildAt(it) }
        .first { row -> row.findViewById<TextView>(R.id.tvTitle)?.text?.contains(text) == true }

    /**
     * Opens MainActivity and switches the bottom navigation to the welfare tab. It then waits
     * until the grid has attached all ten items and runs the check inside use, so the activity is
     * torn down afterwards.
     */
    private fun welfareGrid(check: (MainActivity, RecyclerView) -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { c ->
            val activity = c.get()
            activity.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.tab_weal
            TestApp.waitFor { activity.findViewById<RecyclerView>(R.id.rvWealFun)?.childCount == 10 }
            check(activity, activity.findViewById(R.id.rvWealFun)!!)
        }
    }

    @Test
    fun welfareGridListsTheServersItemsAndOpensTheScreenOfTheirType() {
        login("wealuser")
        welfareGrid { activity, grid ->
            grid.rowWith("账单").performClick()
            // nextStartedActivity takes the oldest started intent off the queue, so each assertion
            // reads the intent of the click just before it.
            assertEquals(BillActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            grid.rowWith("积分商城").performClick()
            assertEquals(PointsMallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            grid.rowWith("答题").performClick()
            assertEquals(AnswerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun myAssetsShowTheDiamonds() {
        login("diamond_owner")
        // Seven coins are stored for the user, and the header is expected to show them as "钻石：7".
        TestApp.backend.setCoin(MMKVConsts.uid, 7)
        Robolectric.buildActivity(MyAssets1Activity::class.java).setup().use {
            val head = it.get().findViewById<TextView>(R.id.tvHead)!!
            TestApp.waitFor { head.text.contains("钻石：7") }
        }
    }

    @Test
    fun aLoginOnlyItemAsksForLoginWhenLoggedOut() {
        // An empty uid is the logged-out state.
        MMKVConsts.uid = ""
        welfareGrid { activity, grid ->
            grid.rowWith("任务中心").performClick()
            assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun takingATaskRewardRaisesThePointsShown() {
        login("taskuser")
        // the first sign-in is what the new-user task "首次签到" (20 points) asks for
        var signed = false
        // Both success overloads set the flag because either one may be the one called.
        com.elvonex.core.impls.WealImpl.sign(object : com.elvonex.core.listeners.ResultListener {
            override fun success(bean: Any) { signed = true }
            override fun success(bean: Any, message: String) { signed = true }
        })
        TestApp.waitFor { signed }
        Robolectric.buildActivity(TaskCenterActivity::class.java).setup().use { c ->
            val activity = c.get()
            val list = activity.findViewById<RecyclerView>(R.id.rvList)!!
            val point = { activity.findViewById<TextView>(R.id.tvPoint)!!.text.toString() }
            // The earlier sign-in gives 10 points. More than three rows are awaited so that both
            // task rows used below are attached.
            TestApp.waitFor { point() == "我的积分：10" && list.childCount > 3 }
            val take = list.rowWith("首次签到").findViewById<TextView>(R.id.tvRight)!!
            assertEquals("领取", take.text.toString())
            take.performClick()
            // Claiming the 20-point task raises the total from 10 to 30.
            TestApp.waitFor { point() == "我的积分：30" }
            TestApp.waitFor { list.rowWith("首次签到").findViewById<TextView>(R.id.tvRight)!!.text == "已领取" }
            // The coupon task's button must be disabled, because that task has not been met.
            assertTrue(!list.rowWith("领取优惠券").findViewById<TextView>(R.id.tvRight)!!.isEnabled)
        }
    }

    @Test
    fun anExchangeWithTooFewPointsIsRefused() {
        login("malluser")
        Robolectric.buildActivity(PointsMallActivity::class.java).setup().use { c ->
            val activity = c.get()
            val list = activity.findViewById<RecyclerView>(R.id.rvList)!!
            TestApp.waitFor { list.childCount >= 3 }
            list.rowWith("10元话费").performClick()
            TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            // btGet in the item's dialog attempts the exchange.
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btGet)!!.performClick()
            // too few points: the "earn points" dialog opens, no order is made
            TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvGetPoint) != null }
            // In the second dialog, btGet leads to the task centre, which the next assertion
            // checks.
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btGet)!!.performClick()
            assertEquals(TaskCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // Starts at -1 so that the wait can tell "no answer yet" apart from an answer with
            // zero orders.
            var orders = -1
            // Asks for page 1 of the user's orders; the callback's third argument is the list.
            com.elvonex.core.requests.WealRequest.myOrder(1) { _, _, l -> orders = l.size }
            TestApp.waitFor { orders >= 0 }
            assertEquals(0, orders)
        }
    }
}
