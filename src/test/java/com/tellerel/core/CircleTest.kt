/*
 * Exercises the circle feed, its channels and its comment screens under Robolectric against
 * TestApp.backend. Helpers put MainActivity on the circle tab, or host QuanZiDynamicFragment alone
 * in a bare activity. They lay RecyclerViews out by hand so rows get bound, and temporarily swap
 * RxHttp's OkHttp client to fail or fake chosen dongtai requests. The tests cover loading,
 * retrying a failed page, repeated refreshes, recycled video rows, recreated tabs, likes, posting
 * and replies; logOut clears the uid after each one.
 */
package com.tellerel.core

import android.widget.EditText
import android.widget.TextView
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.QuanZiRequest
import com.tellerel.core.activities.PinglunActivity
import com.tellerel.core.activities.PingLunErJiDetailActivity
import android.app.AlertDialog
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.activities.PingLunDetailActivity
import com.tellerel.core.fragments.VideoBaseFragment
import com.tellerel.core.fragments.v3.LiveFragment
import com.tellerel.core.fragments.v3.QuanZiDynamicFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.tellerel.core.fragments.v3.QuanZiFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertTrue
import rxhttp.wrapper.param.RxHttp

@RunWith(RobolectricTestRunner::class)
class CircleTest {
    /** The main screen on its circle tab, once the app config has named the channels. */
    private fun circleTab(): MainActivity {
        // MainActivity's circle tab builds its channels from MMKVConsts.quanzi, so that list must
        // be filled before the activity is built.
        TestApp.waitFor { MMKVConsts.quanzi.isNotEmpty() }
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the navigation item shows the circle tab, whose fragment carries the tag tab2.
        a.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.tab_quanzi
        // Blocks until the feed page exists among tab2's child fragments.
        a.page<QuanZiDynamicFragment>()
        return a
    }

    /** The channel tabs of the circle tab (the home tab has its own tabLayout). */
    private fun MainActivity.channels() =
        supportFragmentManager.findFragmentByTag("tab2")!!.requireView().findViewById<TabLayout>(R.id.tabLayout)!!

    /**
     * Advances the main looper 500 ms so posted work and frames run.
     */
    private fun frames() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))

    /**
     * Reified so the child fragments can be filtered by type. The list is read again on every poll
     * because pages are added later, and also stores the match in page.
     */
    private inline fun <reified T> MainActivity.page(): T {
        var page: T? = null
        val pages = { supportFragmentManager.findFragmentByTag("tab2")?.childFragmentManager?.fragments.orEmpty() }
        TestApp.waitFor { pages().filterIsInstance<T>().firstOrNull()?.also { page = it } != null }
        return page!!
    }

    /** The circle feed with its posts shown. */
    private fun feed(a: MainActivity): QuanZiDynamicFragment {
        val feed = a.page<QuanZiDynamicFragment>()
        // Waits with a longer timeout of 10000 for more than three items and a bound tvContent in
        // the first post.
        TestApp.waitFor(10000) { feed.adapter.data.size > 3 && feed.row(R.id.tvContent) != null }
        return feed
    }

    /** A view of the first post; the list is laid out by hand first (rows come on a frame). */
    private fun QuanZiDynamicFragment.row(id: Int): TextView? {
        val rev = requireView().findViewById<RecyclerView>(R.id.rev)!!
        // Measures and lays out on a 1080 by 1920 box, so rows are bound without waiting for a
        // frame.
        rev.measure(1080, 1920); rev.layout(0, 0, 1080, 1920)
        // Offset by headerLayoutCount because header views come before data rows; the result is
        // null while the row is unbound.
        return adapter.getViewByPosition(adapter.headerLayoutCount, id) as TextView?
    }

    @Test
    fun circleTabListsPostsWithGameCards() {
        val feed = feed(circleTab())
        val first = feed.adapter.data[0] as DynamicBean
        // The first item's content must match the bound row's text.
        assertEquals(first.content, feed.row(R.id.tvContent)!!.text.toString())
        // The fourth item must be of type 1, a different row type from the posts.
        assertEquals(1, feed.adapter.data[3].itemType)
    }

    /** The feed alone in a screen (not yet loaded when returned). */
    private fun feedAlone(): Pair<AppCompatActivity, QuanZiDynamicFragment> {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val feed = QuanZiDynamicFragment.newInstance()
        // commitNow makes the fragment's view exist on return, though its data is still loading.
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        return a to feed
    }

    /** Runs [block] with the circle requests whose `ac` is [ac] failing ([body] null) or answered with [body]. */
    private fun answering(ac: String?, body: String?, block: () -> Unit) {
        // The old client is kept so finally can restore it even if block throws.
        val old = RxHttp.client
        RxHttp.client = old.newBuilder().addInterceptor { chain ->
            val r = chain.request()
            // Only requests with ct=dongtai and the given ac are faked. A null ac matches requests
            // that carry no ac parameter, because queryParameter returns null for them. All other
            // requests pass through.
            if (r.url.queryParameter("ct") != "dongtai" || r.url.queryParameter("ac") != ac) chain.proceed(r)
            else if (body == null) throw java.io.IOException("offline")
            else okhttp3.Response.Builder().request(r).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        try { block() } finally { RxHttp.client = old }
    }

    @Test
    fun postsShowWhenTheGameCardsAnswerAnError() {
        // The games request answers code 0 with null data; the posts must still load and no game
        // card may be added.
        answering("games", """{"code":0,"message":"暂无游戏","data":null}""") {
            val (_, feed) = feedAlone()
            TestApp.waitFor { feed.adapter.data.size > 3 }
            assertTrue(feed.adapter.data.all { it is DynamicBean })
        }
    }

    @Test
    fun aFailedNextPageIsAskedForAgain() {
        // A page size of 2 forces a second page; finally restores 10 so later tests see full
        // pages.
        TestApp.backend.setPageSize(2)
        try {
            val (_, feed) = feedAlone()
            val more = feed.adapter.loadMoreModule
            more.isAutoLoadMore = false   // pages come only when asked for below
            TestApp.waitFor { feed.adapter.data.size == 2 }
            // With ac null the plain list request has no ac, so the next-page request fails and
            // load-more must end in Fail.
            answering(null, null) {
                more.loadMoreToLoading()
                TestApp.waitFor { more.loadMoreStatus == LoadMoreStatus.Fail }
            }
            // Retried after the client is restored. Page 2 is fetched directly and its ids must
            // equal rows 3 and 4, so the retry asked for page 2 again rather than skipping or
            // repeating a page.
            more.loadMoreToLoading()
            var second: List<String>? = null
            QuanZiRequest.getDynamic(2) { second = it!!.data.map(DynamicBean::id) }
            TestApp.waitFor { second != null && feed.adapter.data.size == 4 }
            assertEquals(second, feed.adapter.data.drop(2).map { (it as DynamicBean).id })
        } finally {
            TestApp.backend.setPageSize(10)
        }
    }

    @Test
    fun refreshingKeepsTheRowsUntilTheAnswerAndTwoRefreshesShowThePostsOnce() {
        val (_, feed) = feedAlone()
        TestApp.waitFor { feed.adapter.data.size > 3 }
        frames()
        val rows = feed.adapter.data.size
        // A refresh must not clear the rows before the answer comes.
        feed.getTop(); feed.getDynamic()
        assertEquals(rows, feed.adapter.data.size)
        // A second refresh at once; after 1.5 s and more frames the count must be unchanged, with
        // one header, so neither refresh duplicated posts or headers.
        feed.getTop(); feed.getDynamic()
        val settled = System.currentTimeMillis() + 1500
        // Polls the wall clock as a plain wait.
        TestApp.waitFor { System.currentTimeMillis() > settled }
        frames()
        assertEquals(rows, feed.adapter.data.size)
        assertEquals(1, feed.adapter.headerLayoutCount)
    }

    @Test
    fun leavingTheFeedBeforeItsCirclesArriveStillSetsTheHeader() {
        val (a, feed) = feedAlone()
        // The feed is removed before its circles arrive, and the header must still be added once
        // they do.
        a.supportFragmentManager.beginTransaction().remove(feed).commitNow()
        TestApp.waitFor { feed.adapter.headerLayoutCount == 1 }
    }

    @Test
    fun aPostWithoutMediaHidesThePlayerOfARecycledVideoRow() {
        val (_, feed) = feedAlone()
        val rev = feed.requireView().findViewById<RecyclerView>(R.id.rev)!!
        // A video post then a post without media, bound in turn to one holder made for view type
        // 0.
        feed.adapter.setList(listOf(DynamicBean(id = "1", video = "v.mp4"), DynamicBean(id = "2")))
        val holder = feed.adapter.onCreateViewHolder(rev, 0)
        val player = holder.itemView.findViewById<View>(R.id.videoPlayer)!!
        feed.adapter.onBindViewHolder(holder, feed.adapter.headerLayoutCount)
        assertEquals(View.VISIBLE, player.visibility)
        feed.adapter.onBindViewHolder(holder, feed.adapter.headerLayoutCount + 1)
        // Rebinding to the post without media must hide the player that the video post had shown.
        assertEquals(View.GONE, player.visibility)
    }

    @Test
    fun aRecreatedCircleViewHasOneTabPerChannelAndKeepsItsPagesToItself() {
        TestApp.waitFor { MMKVConsts.quanzi.isNotEmpty() }
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val circle = QuanZiFragment()
        val fm = a.supportFragmentManager
        fm.beginTransaction().add(android.R.id.content, circle).commitNow()
        frames()
        val tabs = { circle.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.tabCount }
        val count = tabs()
        // Detaching and attaching recreates the view. The tab count must stay the same, the
        // activity's manager must hold only the circle fragment, and the feed page must stay in
        // the circle's child manager.
        fm.beginTransaction().detach(circle).commitNow()
        fm.beginTransaction().attach(circle).commitNow()
        frames()
        assertEquals(count, tabs())
        assertEquals(listOf(circle), fm.fragments)
        assertTrue(circle.childFragmentManager.fragments.any { it is QuanZiDynamicFragment })
    }

    @Test
    fun likingAPostTwiceTakesTheLikeBack() {
        MMKVConsts.uid = TestApp.backend.register("postliker1", "secret1")
        val feed = feed(circleTab())
        // The like count on the first post goes up by one on the first tap and back on the second.
        val before = feed.row(R.id.tvZan)!!.text.toString().toInt()
        feed.row(R.id.tvZan)!!.performClick()
        TestApp.waitFor { feed.row(R.id.tvZan)?.text == "${before + 1}" }
        feed.row(R.id.tvZan)!!.performClick()
        TestApp.waitFor { feed.row(R.id.tvZan)?.text == "$before" }
    }

    @Test
    fun loggedOutOpeningAPostAsksForLogin() {
        val a = circleTab()
        val feed = feed(a)
        (feed.row(R.id.tvContent)!!.parent as View).performClick()
        // Tapping the row while logged out must start LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun commentShowsUnderThePost() {
        MMKVConsts.uid = TestApp.backend.register("commenter1", "secret1")
        val intent = Intent(RuntimeEnvironment.getApplication(), PingLunDetailActivity::class.java)
            .putExtra("data", DynamicBean(id = "73"))
        Robolectric.buildActivity(PingLunDetailActivity::class.java, intent).setup().use {
            val a = it.get()
            // tvDiscuss opens an appcompat AlertDialog whose etMessage holds the comment.
            a.findViewById<View>(R.id.tvDiscuss)!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            dialog.findViewById<EditText>(R.id.etMessage)!!.setText("开局先抢资源点")
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            val rv = a.findViewById<RecyclerView>(R.id.rvList1)!!
            // The new comment is checked at list position 1.
            TestApp.waitFor { rv.findViewHolderForAdapterPosition(1) != null }
            val row = rv.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("开局先抢资源点", row.findViewById<TextView>(R.id.tvContent)!!.text.toString())
        }
    }

    @Test
    fun liveChannelOpensFromTheTab() {
        val a = circleTab()
        val tab = a.channels().getTabAt(1)!!
        // The second channel tab is the live one, and selecting it must bring up LiveFragment.
        assertEquals("直播", tab.text)
        tab.select()
        frames()
        a.page<LiveFragment>()
    }

    @Test
    fun videoChannelTurnsTheBarBlackAndCountsALike() {
        MMKVConsts.uid = TestApp.backend.register("videoliker1", "secret1")
        val a = circleTab()
        a.channels().getTabAt(2)!!.select()
        frames()
        val video = a.page<VideoBaseFragment>()
        // The video channel makes the navigation bar's background a black ColorDrawable.
        assertEquals(Color.BLACK, (a.findViewById<View>(R.id.navigation)!!.background as ColorDrawable).color)
        val list = video.requireView().findViewById<RecyclerView>(R.id.rev)!!
        // Lays the list out again and reads tvZan at position 0; no header offset is used here.
        fun zan(): TextView? {
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            return video.adapter.getViewByPosition(0, R.id.tvZan) as TextView?
        }
        TestApp.waitFor(10000) { zan() != null }
        val before = zan()!!.text.toString().toInt()
        zan()!!.performClick()
        TestApp.waitFor { zan()?.text == "${before + 1}" }
    }

    @After
    fun logOut() {
        MMKVConsts.uid = ""
    }

    @Test
    fun newTextPostComesFirstInTheFeed() {
        MMKVConsts.uid = TestApp.backend.register("poster1", "secret1")
        // Posts text through PinglunActivity, which finishes once the post is sent.
        Robolectric.buildActivity(PinglunActivity::class.java).setup().use {
            val a = it.get()
            a.findViewById<EditText>(R.id.etContent)!!.setText("第一条动态")
            a.findViewById<TextView>(R.id.btSend)!!.performClick()
            TestApp.waitFor { a.isFinishing }
        }
        var first: DynamicBean? = null
        // Page 1 fetched directly must start with the new post, named by the poster's user name.
        QuanZiRequest.getDynamic(1) { first = it!!.data[0] }
        TestApp.waitFor { first != null }
        assertEquals("第一条动态", first!!.content)
        assertEquals("poster1", first!!.pet_name)
    }

    @Test
    fun replyShowsUnderItsComment() {
        MMKVConsts.uid = TestApp.backend.register("replier1", "secret1")
        var comment: DynamicBean? = null
        // The sends are chained: a comment on post 72 is sent, then the comment list is fetched,
        // and its first entry becomes the parent for the reply screen.
        QuanZiRequest.sendDynamicPingLun("72", "", "", "有人一起吗") {
            QuanZiRequest.getDynamicPingLun("72") { comment = it!!.data[0] }
        }
        TestApp.waitFor { comment != null }
        val intent = Intent(RuntimeEnvironment.getApplication(), PingLunErJiDetailActivity::class.java)
            .putExtra("data", comment).putExtra("dynamicId", "72")
        Robolectric.buildActivity(PingLunErJiDetailActivity::class.java, intent).setup().use {
            val a = it.get()
            a.findViewById<android.view.View>(R.id.tvDiscuss)!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            dialog.findViewById<EditText>(R.id.etMessage)!!.setText("我来了")
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            val rv = a.findViewById<RecyclerView>(R.id.rvList1)!!
            // Waits for the title to count one comment and for row 1 to be bound; the reply and
            // its author must show there.
            TestApp.waitFor { a.findViewById<TextView>(R.id.tvTitle)!!.text == "1条评论" && rv.findViewHolderForAdapterPosition(1) != null }
            val row = rv.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("我来了", row.findViewById<TextView>(R.id.tvContent)!!.text.toString())
            assertEquals("replier1", row.findViewById<TextView>(R.id.tvName)!!.text.toString())
        }
    }

    @Test
    fun likingACommentTwiceTakesTheLikeBack() {
        MMKVConsts.uid = TestApp.backend.register("circleliker1", "secret1")
        var comment: DynamicBean? = null
        // A fresh comment on post 74 is made and read back, so its like count starts at 0.
        QuanZiRequest.sendDynamicPingLun("74", "", "", "好难") {
            QuanZiRequest.getDynamicPingLun("74") { comment = it!!.data[0] }
        }
        TestApp.waitFor { comment != null }
        val intent = Intent(RuntimeEnvironment.getApplication(), PingLunErJiDetailActivity::class.java)
            .putExtra("data", comment).putExtra("dynamicId", "74")
        Robolectric.buildActivity(PingLunErJiDetailActivity::class.java, intent).setup().use {
            val rv = it.get().findViewById<RecyclerView>(R.id.rvList1)!!
            TestApp.waitFor { rv.findViewHolderForAdapterPosition(0) != null }
            val zan = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvZan)!!
            // Tapping the like on row 0 turns 0 into 1, and a second tap turns it back to 0.
            zan.performClick()
            TestApp.waitFor { zan.text == "1" }
            zan.performClick()
            TestApp.waitFor { zan.text == "0" }
        }
    }
}
