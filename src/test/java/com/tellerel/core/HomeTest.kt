/*
 * Exercises the main screen's home tab, first-start guide, start popup and launch image under
 * Robolectric. Most tests go through home(), which waits for the four-page top pager, switches to
 * a page, and lays the wanted RecyclerView out tall until it has rows, then hands the activity and
 * list to a check lambda. texts and rows flatten view trees into strings and attached rows so
 * assertions match on visible text. reset() clears the login and switches the popup and
 * launch-image configs off after every test, because TestApp.backend and MMKVConsts keep their
 * state from one test to the next.
 */
package com.tellerel.core

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Game1
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.GameDetailActivity1
import com.tellerel.core.activities.GuideActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.activities.OtherSortActivity
import com.tellerel.core.adapters.HomeChosenAdapter
import com.tellerel.core.adapters.SortChosenAdapter1
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        MMKVConsts.uid = ""
        TestApp.backend.setConfig("pop_switch", "0")
        TestApp.backend.setConfig("launch_switch", "0")
    }

    /**
     * Collects every TextView's text depth-first in child order; views that are neither TextView
     * nor ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only attached children, so rows outside the laid-out area are absent.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** The home tab on its top tab [page] ("推荐", "发现", "群聊", "精品"), once [list] of it shows rows. */
    private fun home(page: Int, list: Int, check: (MainActivity, RecyclerView) -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { c ->
            val activity = c.get()
            // An item count of 4 shows the tab pages have loaded; switching pages before that
            // would have no page to show.
            TestApp.waitFor { activity.findViewById<ViewPager2>(R.id.homePager)?.adapter?.itemCount == 4 }
            // Passing false switches pages at once, without a scroll animation.
            activity.findViewById<ViewPager2>(R.id.homePager)!!.setCurrentItem(page, false)
            lateinit var found: RecyclerView
            TestApp.waitFor {
                val rv = activity.findViewById<RecyclerView>(list)?.also { found = it }
                // Laid out at 1080 by 20000 on every poll so the list attaches children for nearly
                // all of its rows instead of one screen's worth.
                rv?.layout(0, 0, 1080, 20000)
                (rv?.childCount ?: 0) > 0
            }
            // found holds the list from the poll that saw rows, so check gets that same list.
            check(activity, found)
        }
    }

    @Test
    fun homeFeedListsTheGamesAndCategories() = home(0, R.id.rvRecom) { _, feed ->
        val expected = listOf("重磅推荐", "官方推荐", "角色", "星辰传说", "剑影江湖", "策略", "王国纪元", "其他热门分类")
        // containsAll ignores order and extra text, so only the presence of each section title and
        // game name is checked; the layout is repeated each poll as rows arrive.
        TestApp.waitFor { feed.layout(0, 0, 1080, 20000); rows(feed).flatMap { texts(it) }.containsAll(expected) }
        // Measured and laid out once more so the nested tag lists get their sizes before their
        // height is read.
        feed.measure(1080, 20000); feed.layout(0, 0, 1080, 20000)
        val tags = rows(feed).mapNotNull { it.findViewById<RecyclerView>(R.id.bq) }.filter { it.adapter != null }
        // Fails when no tag list has an adapter, and when any of them has zero height or no
        // attached rows.
        assertTrue(tags.isNotEmpty() && tags.all { it.height > 0 && it.childCount > 0 })
    }

    @Test
    fun aCategoryChipOpensItsGames() = home(0, R.id.rvRecom) { _, feed ->
        val chips = rows(feed).first { "其他热门分类" in texts(it) }.findViewById<RecyclerView>(R.id.rvList)!!
        rows(chips).first { texts(it) == listOf("策略") }.performClick()
        // The started intent is passed on to a built OtherSortActivity, so the category it carries
        // decides which games load.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OtherSortActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(OtherSortActivity::class.java, intent).setup().use {
            val games = (it.get().findViewById<RecyclerView>(R.id.rvList)!!.adapter as GameListBorderAdapter).data
            // data is the adapter's live list, so the wait sees items added after the load.
            TestApp.waitFor { games.isNotEmpty() }
            assertEquals(listOf("王国纪元"), games.map { g -> g.name })
        }
    }

    @Test
    fun theGridsLiveItemOpensTheCirclesLiveChannel() = home(0, R.id.rvRecom) { activity, feed ->
        val grid = rows(feed).first { "签到" in texts(it) }.findViewById<RecyclerView>(R.id.rvList)!!
        // A wide layout so every grid cell is attached before one is picked by text.
        grid.layout(0, 0, 4000, 400)
        rows(grid).first { texts(it) == listOf("直播") }.performClick()
        // The live cell switches the bottom navigation to the circle tab instead of starting an
        // activity.
        assertEquals(R.id.tab_quanzi, activity.navigation.selectedItemId)
        TestApp.waitFor {
            val tabs = activity.findViewById<ViewGroup>(R.id.container)!!.let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
            // Requires a child of the container whose selected tab has the live title and is
            // shown; isShown excludes hidden fragments still in the container.
            tabs.any { (it.findViewById<TabLayout>(R.id.tabLayout)?.let { t -> t.getTabAt(t.selectedTabPosition)?.text }) == "直播" && it.isShown }
        }
    }

    @Test
    fun anotherTopTabListsTheGamesOfThatTab() = home(3, R.id.recyclerView) { _, list ->
        assertEquals(listOf("星辰传说", "王国纪元"), (list.adapter as GameListBorderAdapter).data.map { it.name })
    }

    @Test
    fun aNewsRowOpensItsArticle() = home(1, R.id.rvNews) { _, news ->
        news.getChildAt(0).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
        assertEquals("平台周年庆活动开启", intent.getStringExtra(GlobalKeys.TITLE))
        assertTrue(intent.getStringExtra(GlobalKeys.LINK)!!.endsWith("ac=info&az=1&id=51"))
    }

    @Test
    fun joiningAGroupAsksForLoginThenOpensTheGroup() = home(2, R.id.rvTuijian) { _, groups ->
        val join = { groups.getChildAt(0).findViewById<TextView>(R.id.btJoin)!! }
        join().performClick()
        // While logged out, the join button only starts LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        MMKVConsts.uid = TestApp.backend.register("home_joiner", "secret1")
        join().performClick()
        // Laid out on each poll so the rebound row shows the joined text.
        TestApp.waitFor { groups.layout(0, 0, 1080, 4000); join().text == "已加入" }
        // Once joined, the same button opens the group page in the browser instead.
        join().performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra(GlobalKeys.LINK)!!.endsWith("ac=qun_page&id=61"))
    }

    /** One row of [adapter] bound to item [first] and then, recycled, to item [then]. */
    private fun <VH : RecyclerView.ViewHolder> recycledRow(list: RecyclerView, adapter: RecyclerView.Adapter<VH>, first: Int, then: Int): View {
        // Setting the adapter on the list gives created holders a parent.
        list.adapter = adapter
        // The view type comes from first, so both items must share a type for the rebind to mirror
        // recycling.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(first))
        adapter.bindViewHolder(holder, first)
        adapter.bindViewHolder(holder, then)
        return holder.itemView
    }

    @Test
    fun aRecycledGameRowShowsTheTagsOfItsNewGame() {
        // A bare AppCompatActivity gives a context for inflating rows without any screen logic of
        // the app.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { c ->
            val list = RecyclerView(c.get()).apply { layoutManager = LinearLayoutManager(context) }
            // Item 0 has no tags and item 1 has one, so binding 0 then 1 checks that a tag view
            // hidden for an untagged game is shown again for a tagged one.
            val chosen = HomeChosenAdapter(mutableListOf(Game1(id = "1"), Game1(id = "2", biaoqian = arrayListOf("角色"))), "0")
            assertEquals(View.VISIBLE, recycledRow(list, chosen, 0, 1).findViewById<View>(R.id.bq)!!.visibility)
            val sorted = SortChosenAdapter1(mutableListOf(Game(gid = "1"), Game(gid = "2", biaoqian = arrayListOf("角色"))))
            assertEquals(View.VISIBLE, recycledRow(list, sorted, 0, 1).findViewById<View>(R.id.bq)!!.visibility)
        }
    }

    @Test
    fun theFirstStartShowsTheGuideOnce() {
        // With guide false, MainActivity starts GuideActivity on launch.
        MMKVConsts.guide = false
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(GuideActivity::class.java.name, intent.component!!.className)
            Robolectric.buildActivity(GuideActivity::class.java, intent).setup().use { g ->
                g.get().findViewById<ViewPager>(R.id.main_viewpager)!!.currentItem = 2
                g.get().findViewById<View>(R.id.now_in)!!.performClick()
                assertTrue(g.get().isFinishing)
            }
        }
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            // The second launch starts nothing, which depends on the guide screen having set the
            // guide flag.
            assertEquals(null, shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun theStartPopupOpensItsGame() {
        // With pop_switch at 1, MainActivity shows a dialog with an image; reset sets it back to
        // 0.
        TestApp.backend.setConfig("pop_switch", "1")
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.img) != null }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.img)!!.performClick()
            // Clicking the image closes the dialog and opens the detail screen of game id 2.
            TestApp.waitFor { !ShadowDialog.getLatestDialog().isShowing }
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(GameDetailActivity1::class.java.name, intent.component!!.className)
            assertEquals("2", intent.getStringExtra("id"))
        }
    }

    @Test
    fun theLaunchImageCanBeSkipped() {
        TestApp.backend.setConfig("launch_switch", "1")
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvSkip) != null }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSkip)!!.performClick()
            // Checked right after the click, so skipping must close the dialog synchronously.
            assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        }
    }
}
