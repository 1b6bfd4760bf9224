/*
 * Exercises the game tab of MainActivity and the standalone list screens against TestApp.backend,
 * asserting on adapter data and bound rows. The standalone screens cover rank, search, notices,
 * servers and other sorts. gameTab opens the tab, moves its ViewPager2 to one page and waits until
 * that page's list has items, then hands the activity and the list to the check. Two tests run
 * some steps inside synchronized(TestApp.backend) to see how a screen behaves when it is left or
 * refreshed before an answer comes. The @After hook clears MMKVConsts.uid so that a logged-in test
 * does not leak into the next.
 */
package com.tellerel.core

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.UserRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.activities.OtherSortActivity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.tellerel.core.activities.RankActivity
import com.tellerel.core.activities.ServerActivity
import com.tellerel.core.adapters.ServerListAdapter
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.fragments.v3.GameRankFragment
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.activities.SearchActivity
import com.tellerel.core.sysavan.helper.SearchWordsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

@RunWith(RobolectricTestRunner::class)
class GameTabTest {
    @After
    fun logout() {
        MMKVConsts.uid = ""
    }

    /**
     * page selects the ViewPager2 page, and check runs only once that page's list exists and has
     * at least one item.
     */
    private fun gameTab(page: Int, check: (MainActivity, RecyclerView) -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.tab_game
            TestApp.waitFor { activity.findViewById<ViewPager2>(R.id.viewpager) != null }
            activity.findViewById<ViewPager2>(R.id.viewpager)!!.setCurrentItem(page, false)
            // Indexed by page: page 0 keeps its games in rvGame, and pages 1 to 3 keep theirs in
            // recyclerView.
            val ids = intArrayOf(R.id.rvGame, R.id.recyclerView, R.id.recyclerView, R.id.recyclerView)
            lateinit var list: RecyclerView
            TestApp.waitFor {
                val pager = activity.findViewById<ViewPager2>(R.id.viewpager)!!
                // The first child of ViewPager2 is its inner RecyclerView, and a page's view
                // holder exists only once that page is attached.
                val found = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)
                    ?.itemView?.findViewById<RecyclerView>(ids[page])
                // list is assigned only when the poll succeeds, so the lateinit is always set
                // before check runs.
                if (found != null && (found.adapter?.itemCount ?: 0) > 0) list = found
                found != null && (found.adapter?.itemCount ?: 0) > 0
            }
            check(activity, list)
        }
    }

    /**
     * names works only for lists whose adapter is a GameListBorderAdapter.
     */
    private fun names(list: RecyclerView) = (list.adapter as GameListBorderAdapter).data.map { it.name }

    @Test
    fun categoryShowsItsGames() {
        gameTab(0) { activity, games ->
            val sorts = activity.findViewById<RecyclerView>(R.id.rvSort)!!
            TestApp.waitFor { (sorts.adapter?.itemCount ?: 0) > 1 }
            sorts.layout(0, 0, 300, 2000)
            sorts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // 角色
            val shown = (games.adapter as GameListBorderAdapter).data
            // Every game shown must belong to the clicked category before the names are compared.
            TestApp.waitFor { shown.isNotEmpty() && shown.all { it.fenlei == "角色" } }
            assertEquals(listOf("星辰传说", "剑影江湖"), names(games))
        }
    }

    @Test
    fun reservingMarksTheGameReserved() {
        MMKVConsts.uid = TestApp.backend.register("yuyue1", "secret1")
        gameTab(3) { _, list ->
            list.layout(0, 0, 1080, 4000)
            val button = list.getChildAt(0).findViewById<TextView>(R.id.tvDetail)!!
            assertEquals("预约", button.text.toString())
            button.performClick()
            // The layout is repeated on each poll so that row 0 is rebound with its new state.
            TestApp.waitFor { list.layout(0, 0, 1080, 20000); list.getChildAt(0).findViewById<TextView>(R.id.tvDetail)!!.text == "已预约" }
        }
    }

    @Test
    fun leavingTheRankPageBeforeItsTabsArriveDoesNotCrash() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.tab_game
        TestApp.waitFor { activity.findViewById<ViewPager2>(R.id.viewpager) != null }
        synchronized(TestApp.backend) {   // the stand-in answers nothing until the screen is gone
            activity.findViewById<ViewPager2>(R.id.viewpager)!!.setCurrentItem(1, false)
            TestApp.waitFor {
                activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                    .any { it is GameRankFragment && it.view != null }
            }
            // The activity is destroyed while the rank request is still unanswered, before its
            // tabs are built.
            controller.pause().stop().destroy()
        }
        // The sleep and the trivially true wait let the late answer arrive after destroy. The test
        // passes as long as nothing throws.
        Thread.sleep(500)
        TestApp.waitFor { true }
    }

    @Test
    fun hotAndNewRanksListInTheirOrder() {
        // Page 1 of the game tab is the hot rank. RankActivity's tab 2 must then list all five
        // games in its own order.
        gameTab(1) { _, hot -> assertEquals(listOf("星辰传说", "剑影江湖"), names(hot)) }
        Robolectric.buildActivity(RankActivity::class.java).setup().use { controller ->
            val tabs = controller.get().findViewById<TabLayout>(R.id.tabLayout)!!
            val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)!!
            TestApp.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
            assertEquals("萌宠消消乐", names(list).first())
            tabs.getTabAt(2)!!.select()
            TestApp.waitFor { names(list).first() != "萌宠消消乐" }
            assertEquals(listOf("极速狂飙", "王国纪元", "星辰传说", "剑影江湖", "萌宠消消乐"), names(list))
        }
    }

    @Test
    fun searchListsMatchingGamesAndAnEmptyKeywordIsRefused() {
        Robolectric.buildActivity(SearchActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Clearing defaultSearch makes an empty box really empty, so the search is refused
            // with a toast.
            SearchWordsManager.defaultSearch = ""
            activity.findViewById<TextView>(R.id.tvSearch)!!.performClick()
            assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
            activity.findViewById<EditText>(R.id.etSearch)!!.setText("星辰")
            activity.findViewById<TextView>(R.id.tvSearch)!!.performClick()
            val result = activity.findViewById<RecyclerView>(R.id.rvResult)!!
            TestApp.waitFor { (result.adapter?.itemCount ?: 0) > 0 }
            assertEquals(listOf("星辰传说"), names(result))
        }
    }

    @Test
    fun theSearchHintGoesOnWhenItsWordListShrinksOrEmpties() {
        // lunboJson is saved here and restored in finally, so other tests keep the word list
        // stored at startup.
        val words = MMKVConsts.lunboJson
        try {
            var hint = ""
            SearchWordsManager.setListener { hint = it }
            MMKVConsts.lunboJson = """{"time": 3, "data": ["星辰传说"]}"""
            // An index past the end of the one-word list must still lead to that word being shown.
            SearchWordsManager.lunbo_index = 2
            SearchWordsManager.task!!.run()
            TestApp.waitFor { hint == "星辰传说" }
            MMKVConsts.lunboJson = """{"time": 3, "data": []}"""
            // Running the task on an empty word list must return without throwing.
            SearchWordsManager.task!!.run()
        } finally {
            MMKVConsts.lunboJson = words
        }
    }

    @Test
    fun readingANoticeMarksItReadAndDeletingRemovesIt() {
        MMKVConsts.uid = TestApp.backend.register("notice1", "secret1")
        Robolectric.buildActivity(NoticeActivity::class.java).setup().use { controller ->
            val list = controller.get().findViewById<RecyclerView>(R.id.rvNotice)!!
            val adapter = list.adapter as NoticeActivity.Adapter
            TestApp.waitFor { adapter.data.isNotEmpty() }
            list.layout(0, 0, 1080, 4000)
            // Clicking the row reads the notice, which sets is_read to 1. tvDelete then removes
            // it.
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            TestApp.waitFor { adapter.data[0].is_read == 1 }
            list.layout(0, 0, 1080, 4000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvDelete)!!.performClick()
            TestApp.waitFor { adapter.data.isEmpty() }
        }
        var left: Int? = null
        // Asking the server for page 1 of the notices again confirms that the delete reached it,
        // since no rows may be left.
        UserRequest.notice(1) { _, _, list -> left = list.size }
        TestApp.waitFor { left != null }
        assertEquals(0, left)
    }

    @Test
    fun openServerPageListsTheComingServers() {
        Robolectric.buildActivity(ServerActivity::class.java).setup().use { controller ->
            val pager = controller.get().findViewById<ViewPager2>(R.id.viewpager)!!
            TestApp.waitFor {
                // Page 0 of the server pager must list the coming servers in this order.
                val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)
                val adapter = page?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as ServerListAdapter?
                adapter?.data?.map { it.sname } == listOf("S8 王者之路", "S3 风驰电掣")
            }
        }
    }

    @Test
    fun aPulledServerListKeepsItsRowsUntilTheAnswer() {
        Robolectric.buildActivity(ServerActivity::class.java).setup().use { controller ->
            val pager = controller.get().findViewById<ViewPager2>(R.id.viewpager)!!
            val page = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView }
            TestApp.waitFor { (page().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as ServerListAdapter).data.size == 2 }
            val list = page().findViewById<RecyclerView>(R.id.recyclerView)!!
            synchronized(TestApp.backend) {   // the stand-in answers nothing while the list is pulled
                // autoRefresh pulls the list, and idling the main looper for a second lets the
                // refresh start while no answer can arrive yet. The rows must stay during the pull
                // and not be cleared first.
                page().findViewById<SmartRefreshLayout>(R.id.root)!!.autoRefresh()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                assertEquals(listOf("S8 王者之路", "S3 风驰电掣"), (list.adapter as ServerListAdapter).data.map { it.sname })
            }
            // Once the answer lands, the refresh state returns to None and the same two rows are
            // shown.
            TestApp.waitFor { page().findViewById<SmartRefreshLayout>(R.id.root)!!.state == RefreshState.None }
            assertEquals(listOf("S8 王者之路", "S3 风驰电掣"), (list.adapter as ServerListAdapter).data.map { it.sname })
        }
    }

    @Test
    fun otherSortListsTheGamesOfItsType() {
        // The screen reads type and name from its extras, and type 23 must list these three games
        // in this order.
        val intent = Intent(RuntimeEnvironment.getApplication(), OtherSortActivity::class.java)
            .putExtra("type", "23").putExtra("name", "折扣")
        Robolectric.buildActivity(OtherSortActivity::class.java, intent).setup().use { controller ->
            val list = controller.get().findViewById<RecyclerView>(R.id.rvList)!!
            TestApp.waitFor { (list.adapter as GameListBorderAdapter).data.isNotEmpty() }
            assertEquals(listOf("星辰传说", "王国纪元", "极速狂飙"), names(list))
        }
    }
}
