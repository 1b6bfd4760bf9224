/*
 * Robolectric tests that run the VIP screens against the in-process TestApp.backend and read the
 * results off the views. Each test first creates its user through the backend. It then opens a
 * screen and polls with TestApp.waitFor until the asynchronous data has filled the lists, and only
 * then clicks and asserts. The private helpers walk RecyclerViews only through their attached
 * children, so they see what is laid out on screen and not the adapter's full list.
 */
package com.tellerel.core

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.activities.v3.VipActivity
import com.tellerel.core.activities.v3.VipCentreActivity
import com.tellerel.core.fragments.v3.VipCentreFragment
import com.tellerel.core.fragments.v3.VipCentreHeardFragment
import com.tellerel.core.uis.ZzHorizontalProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipTest {
    /**
     * Lists only the children the RecyclerView has attached, so counts and indexes refer to rows
     * on screen, not to adapter items.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    /**
     * Skips fragments of type F that have no view yet. The result stays null until one is created,
     * which lets waitFor poll for it.
     */
    private inline fun <reified F : Fragment> FragmentActivity.page(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null }

    /** The gift tab's inner rows (one per gift) of the groups on screen, in order. */
    /** Registers [name] as a VIP of [level] and logs them in. */
    private fun loggedInVip(name: String, level: Int) {
        // Putting the id that register returns into MMKVConsts.uid is how these tests log in;
        // WealTest logs out by setting it to an empty string.
        MMKVConsts.uid = TestApp.backend.register(name, "secret1")
        TestApp.backend.setVip(MMKVConsts.uid, level)
    }

    /**
     * Reads two levels: the outer rvList has one row per group, and each row has its own inner
     * rvList of gifts. flatMap joins the inner rows in screen order, so index 0 is the first gift
     * of the first group.
     */
    private fun giftRows(f: VipCentreFragment) = f.requireView().findViewById<RecyclerView>(R.id.rvList)!!.rows()
        .flatMap { it.findViewById<RecyclerView>(R.id.rvList)!!.rows() }

    /**
     * Collects the text of every TextView in the tree, depth first; any other leaf view adds
     * nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aNonVipSeesThePrivilegesLockedAndAGiftClaimRefused() {
        // Registered without setVip, so this user has no VIP level.
        MMKVConsts.uid = TestApp.backend.register("vipnone", "secret1")
        Robolectric.buildActivity(VipActivity::class.java).setup().use { c ->
            val grid = c.get().findViewById<RecyclerView>(R.id.rev)!!
            // Waits for the four privilege rows, then checks that every row shows its tvTips view,
            // which is the locked state.
            TestApp.waitFor { grid.childCount == 4 }
            assertTrue(grid.rows().all { it.findViewById<View>(R.id.tvTips)!!.visibility == View.VISIBLE })
            assertEquals("立即开通", c.get().findViewById<TextView>(R.id.tvButton)!!.text.toString())
        }
        Robolectric.buildActivity(VipCentreActivity::class.java).setup().use { c ->
            TestApp.waitFor { c.get().page<VipCentreFragment>()?.let { giftRows(it).size == 2 } == true }
            val get = giftRows(c.get().page<VipCentreFragment>()!!)[0].findViewById<TextView>(R.id.tvGet)!!
            assertEquals("领取", get.text.toString())
            get.performClick()
            // The refusal arrives only as a toast. The check after it shows that the row's label
            // did not change.
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "您的VIP等级不足，无法领取" }
            assertEquals("领取", get.text.toString())
        }
    }

    @Test
    fun theTopLevelWithNoNextLevelShowsAFullBar() {
        loggedInVip("viptop", 3)
        // The same level-3 user is checked on both screens; each one must show a full bar of 100.
        for (screen in listOf(VipActivity::class.java, VipCentreActivity::class.java)) {
            Robolectric.buildActivity(screen).setup().use { c ->
                TestApp.waitFor { c.get().findViewById<TextView>(R.id.tvName)!!.text.isNotEmpty() }
                assertEquals(100, c.get().findViewById<ZzHorizontalProgressBar>(R.id.progress)!!.progress)
            }
        }
    }

    @Test
    fun aVipClaimsAGiftAndGetsItsCode() {
        loggedInVip("vipone", 1)
        Robolectric.buildActivity(VipCentreActivity::class.java).setup().use { c ->
            TestApp.waitFor { c.get().page<VipCentreFragment>()?.let { giftRows(it).size == 2 } == true }
            giftRows(c.get().page<VipCentreFragment>()!!)[0].findViewById<TextView>(R.id.tvGet)!!.performClick()
            TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            // Passes if any text in the dialog matches VIP followed by exactly ten uppercase
            // letters or digits.
            assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.matches(Regex("VIP[A-Z0-9]{10}")) })
            // Row 0 is looked up again after the claim, and its label must now read "已领取".
            assertEquals("已领取", giftRows(c.get().page<VipCentreFragment>()!!)[0].findViewById<TextView>(R.id.tvGet)!!.text.toString())
        }
    }

    @Test
    fun aSearchInTheGiftTabNarrowsTheList() {
        // A plain registered user; the search is expected to work without VIP.
        MMKVConsts.uid = TestApp.backend.register("vipsearch", "secret1")
        Robolectric.buildActivity(VipCentreActivity::class.java).setup().use { c ->
            TestApp.waitFor { c.get().page<VipCentreFragment>()?.let { giftRows(it).size == 2 } == true }
            val f = c.get().page<VipCentreFragment>()!!
            val search = f.requireView().findViewById<EditText>(R.id.etSearch)!!
            search.setText("仙途")
            // Sends the keyboard's search action directly, which triggers the same handler as the
            // search key.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // Waits until exactly one gift row is left and its name is the full gift name
            // containing the search word.
            TestApp.waitFor { giftRows(f).map { it.findViewById<TextView>(R.id.tvName)!!.text.toString() } == listOf("仙途物语VIP1礼包") }
        }
    }

    @Test
    fun aNameWithAnEmptyColourListIsShownPlain() {
        // A bare AppCompatActivity hosts the fragment, so no backend call fills the list; the test
        // feeds the adapter itself.
        val a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val f = VipCentreHeardFragment.newInstance(1)
        // commitNow attaches the fragment at once, so requireView works on the next lines.
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        f.adapter.setList(listOf(com.elvonex.core.beans.VipCentreGift(id = "1", pet_name = "无色", color = emptyList())))
        val list = f.requireView().findViewById<RecyclerView>(R.id.rvList)!!
        // Measuring and laying out by hand makes the RecyclerView create its child views without
        // waiting for a frame.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        assertEquals("无色", list.getChildAt(0).findViewById<TextView>(R.id.tvName)!!.text.toString())
    }

    @Test
    fun wearingAFrameMarksItWornAndTakingItOffClearsIt() {
        loggedInVip("vipframe", 1)
        Robolectric.buildActivity(VipCentreActivity::class.java).setup().use { c ->
            val frames = { c.get().page<VipCentreHeardFragment>()?.takeIf { it.type == 1 } }
            TestApp.waitFor { frames()?.requireView()?.findViewById<RecyclerView>(R.id.rvList)?.childCount == 2 }
            // Fetched again on each call because the row view can be rebound after each toggle.
            val action = { frames()!!.requireView().findViewById<RecyclerView>(R.id.rvList)!!.getChildAt(0).findViewById<TextView>(R.id.tvAction)!! }
            assertEquals("穿戴", action().text.toString())
            action().performClick()
            // A click on "穿戴" flips the label to "脱下". The second click must flip it back.
            TestApp.waitFor { action().text.toString() == "脱下" }
            action().performClick()
            TestApp.waitFor { action().text.toString() == "穿戴" }
        }
    }
}
