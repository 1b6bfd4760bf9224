/*
 * Drives the game detail screens end to end through Robolectric against TestApp.backend: comments
 * and their replies, likes, H5 play, downloads and gift codes. Each test that needs a login
 * registers its own user and stores the returned uid in MMKVConsts.uid, and the @After hook clears
 * it again. Comments are mostly posted through GameImpl.pushPingLun, with an H5Activity as host.
 * They are read back either through GameImpl.getPingLun, after MMKVConsts.gid is set to the game,
 * or through the adapters of the screens. Asynchronous answers are awaited with TestApp.waitFor,
 * which polls a view, adapter or captured callback value.
 */
package com.tellerel.core

import android.app.Service
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.GameImpl
import com.tellerel.core.activities.CommentDetailActivity
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.activities.GameDetailActivity1
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import com.tellerel.core.activities.H5Activity
import com.tellerel.core.activities.MyDiscussActivity
import com.tellerel.core.download.down.CaptureScreenService
import com.tellerel.core.fragments.GameDetailFragment1
import com.tellerel.core.fragments.GameGiftFragment
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.fragments.v3.CommentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.elvonex.core.beans.DownTaskBean
import com.elvonex.core.beans.GameTopDetail
import com.tellerel.core.utils.HdHelper
import org.robolectric.shadows.ShadowToast
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import org.litepal.LitePal
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameDetailTest {
    /**
     * Runs after every test. Clearing uid logs out, so a test that expects a logged-out screen is
     * not affected by an earlier login.
     */
    @After
    fun logout() {
        MMKVConsts.uid = ""
    }

    /**
     * Builds GameDetailActivity1 with the game id in the "id" extra and runs it up to resumed.
     * Callers close it through use.
     */
    private fun detail(id: String) = Robolectric.buildActivity(GameDetailActivity1::class.java,
        Intent(RuntimeEnvironment.getApplication(), GameDetailActivity1::class.java).putExtra("id", id)).setup()

    @Test
    fun detailShowsTheGameAndAPostedCommentAppearsAfterAnotherDetailWasOpened() {
        MMKVConsts.uid = TestApp.backend.register("detail1", "secret1")
        detail("2").use { controller ->
            val activity = controller.get()
            TestApp.waitFor { activity.findViewById<TextView>(R.id.tvName)!!.text == "剑影江湖" }
            // Stopping this screen, then opening and closing the detail of game 3 and restarting
            // this one, checks that the comment box still posts for game 2 after another detail
            // was open.
            controller.pause().stop()
            detail("3").close()
            controller.restart().resume()
            activity.findViewById<EditText>(R.id.etComment)!!.setText("好玩的武侠游戏")
            activity.findViewById<TextView>(R.id.tvSend)!!.performClick()
            // The posted comment must be the only entry in the CommentFragment's adapter. The
            // chain of safe calls keeps polling until the fragment, its view and its list all
            // exist.
            TestApp.waitFor {
                val comments = activity.supportFragmentManager.fragments.filterIsInstance<CommentFragment>().firstOrNull()
                    ?.view?.findViewById<RecyclerView>(R.id.rvList)?.adapter as CommentFragment.PinglunAdapter?
                comments?.data?.map { it.content } == listOf("好玩的武侠游戏")
            }
        }
    }

    @Test
    fun myCommentsListAGameCommentAndDeleteIt() {
        MMKVConsts.uid = TestApp.backend.register("my_commenter", "secret1")
        var posted: Boolean? = null
        Robolectric.buildActivity(H5Activity::class.java).setup().use { host ->
            GameImpl.pushPingLun(host.get(), "4", null, null, "消消乐很解压", "5", "0", "0", null, null) { posted = it }
            TestApp.waitFor { posted == true }
        }
        Robolectric.buildActivity(MyDiscussActivity::class.java).setup().use { controller ->
            val list = controller.get().findViewById<RecyclerView>(R.id.rvList)!!
            fun row() = list.findViewHolderForAdapterPosition(0)?.itemView
            // Laying the list out inside each poll creates view holders for rows that have
            // arrived, so findViewHolderForAdapterPosition can find row 0.
            TestApp.waitFor { list.layout(0, 0, 1080, 1920); row()?.findViewById<TextView>(R.id.tvTitle)?.text == "消消乐很解压" }
            // The content line of the row begins with the name of game 4, to which the comment
            // belongs.
            assertTrue(row()!!.findViewById<TextView>(R.id.tvContent)!!.text.startsWith("萌宠消消乐"))
            // Clicking tvRight deletes the comment. The wait ends once position 0 has no row with
            // a title.
            row()!!.findViewById<TextView>(R.id.tvRight)!!.performClick()
            TestApp.waitFor { list.layout(0, 0, 1080, 1920); row()?.findViewById<TextView>(R.id.tvTitle) == null }
        }
        // Reading game 4's comments straight from the server confirms the delete reached it, not
        // just the list on screen.
        MMKVConsts.gid = "4"
        var left: ArrayList<Pinglun>? = null
        GameImpl.getPingLun { left = it }
        TestApp.waitFor { left != null }
        assertTrue(left!!.none { it.content == "消消乐很解压" })
    }

    @Test
    fun aReboundCommentKeepsAllItsRepliesAndOneImageSpacing() {
        MMKVConsts.uid = TestApp.backend.register("rebinder1", "secret1")
        MMKVConsts.gid = "1"
        var posted = 0
        var comments: ArrayList<Pinglun>? = null
        Robolectric.buildActivity(H5Activity::class.java).setup().use { host ->
            GameImpl.pushPingLun(host.get(), "1", null, null, "四条回复的评论", "5", "0", "0", null, null) { posted++ }
            TestApp.waitFor { posted == 1 }
            GameImpl.getPingLun { comments = it }
            TestApp.waitFor { comments != null }
            val id = comments!!.first { it.content == "四条回复的评论" }.id
            // Each reply passes the parent comment's id in place of "0", so all four attach to the
            // comment. A count of 5 means the parent and the four replies have all answered.
            for (i in 1..4) GameImpl.pushPingLun(host.get(), "1", null, null, "回复$i", "5", id, "0", null, null) { posted++ }
            TestApp.waitFor { posted == 5 }
        }
        detail("1").use { controller ->
            val activity = controller.get()
            // Tab 1 of the detail screen holds the CommentFragment.
            activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
            fun list() = activity.supportFragmentManager.fragments.filterIsInstance<CommentFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.rvList)
            // A 20000-pixel-tall layout gives every comment row room to be bound.
            TestApp.waitFor { list()?.layout(0, 0, 1080, 20000); (list()?.childCount ?: 0) > 0 }
            val list = list()!!
            val adapter = list.adapter as CommentFragment.PinglunAdapter
            val position = adapter.data.indexOfFirst { it.content == "四条回复的评论" }
            // Giving the comment one image makes its row show the inner image list, whose spacing
            // decoration is checked below.
            adapter.data[position].images = arrayListOf(TestApp.backend.baseUrl() + "static/game1.png")
            // Binding the same row twice must leave exactly one item decoration on its image list
            // and keep the show-all-replies link visible. One decoration after two binds shows
            // that a rebind does not stack another decoration.
            repeat(2) {
                adapter.notifyItemChanged(position)
                list.measure(1080, 20000); list.layout(0, 0, 1080, 20000)
                val row = list.findViewHolderForAdapterPosition(position)!!.itemView
                assertEquals(View.VISIBLE, row.findViewById<TextView>(R.id.tvPingLunAll)!!.visibility)
                assertEquals(1, row.findViewById<RecyclerView>(R.id.rvList)!!.itemDecorationCount)
            }
            // The rebinding leaves all four replies in son_list.
            assertEquals(4, adapter.data[position].son_list.size)
        }
    }

    @Test
    fun likeFlipsOnlyOnSuccess() {
        MMKVConsts.uid = TestApp.backend.register("game_liker", "secret1")
        MMKVConsts.gid = "3"
        var posted: Boolean? = null
        var comments: ArrayList<Pinglun>? = null
        Robolectric.buildActivity(H5Activity::class.java).setup().use { host ->
            GameImpl.pushPingLun(host.get(), "3", null, null, "策略不错", "4", "0", "0", null, null) { posted = it }
            TestApp.waitFor { posted == true }
        }
        GameImpl.getPingLun { comments = it }
        TestApp.waitFor { comments != null }
        // CommentDetailActivity receives the comment itself in the "pinglun" extra, here the first
        // comment of game 3.
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java).putExtra("pinglun", comments!![0])
        Robolectric.buildActivity(CommentDetailActivity::class.java, intent).setup().use { controller ->
            val zan = controller.get().findViewById<TextView>(R.id.tvDianzan)!!
            // A fresh comment starts at zero likes.
            assertEquals("0", zan.text.toString())
            zan.performClick()
            TestApp.waitFor { zan.text == "1" }
            zan.performClick()   // the server refuses a second like: the count stays
            // The sleep, followed by a condition that is already true, gives a late answer to the
            // second click a chance to land before the count is checked.
            Thread.sleep(500)
            TestApp.waitFor { true }
            assertEquals("1", zan.text.toString())
        }
    }

    @Test
    fun anH5GameOpensThePlayerAndLoggedOutAsksForLogin() {
        detail("5").use { controller ->
            val activity = controller.get()
            TestApp.waitFor { activity.gameInfo != null }
            // Game 5 is played in H5. While logged out, the download button must start
            // LoginActivity instead.
            activity.findViewById<TextView>(R.id.btDownload)!!.performClick()
            assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // Registering sets uid without restarting the screen, so the same button reads the
            // login state at click time and now starts H5Activity with gid 5.
            MMKVConsts.uid = TestApp.backend.register("player1", "secret1")
            activity.findViewById<TextView>(R.id.btDownload)!!.performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(H5Activity::class.java.name, started.component!!.className)
            assertEquals("5", started.getStringExtra("gid"))
        }
    }

    @Test
    fun downloadingAGameStoresTheFileAndItsRecord() {
        MMKVConsts.uid = TestApp.backend.register("downloader1", "secret1")
        // MMKVConsts.downloadDir's default is fixed by the first app of the JVM; each test has its own.
        OkDownload.getInstance().folder = RuntimeEnvironment.getApplication().getExternalFilesDir("files")!!.path
        detail("1").use { controller ->
            val activity = controller.get()
            TestApp.waitFor { activity.gameInfo != null }
            val url = activity.gameInfo!!.aurl
            activity.findViewById<TextView>(R.id.btDownload)!!.performClick()
            // The download task is keyed by the game's aurl, and the wait ends only when
            // OkDownload reports FINISH.
            TestApp.waitFor { OkDownload.getInstance().getTask(url)?.progress?.status == Progress.FINISH }
            // A finished download starts CaptureScreenService with the game's url as an extra.
            val notification = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            assertEquals(CaptureScreenService::class.java.name, notification.component!!.className)
            assertEquals(url, notification.getStringExtra("url"))
            val service = Robolectric.buildService(CaptureScreenService::class.java, notification).create().get()
            assertEquals(Service.START_NOT_STICKY, service.onStartCommand(notification, 0, 1))   // no restart without its intent
            val file = File(OkDownload.getInstance().getTask(url)!!.progress.filePath)
            // The backend serves game 1's package as a file whose text begins with this marker.
            assertTrue(file.readText().startsWith("game package 1"))
            // After the download finishes, the button shows the download label again. Clicking it
            // then starts an ACTION_VIEW intent to install the file.
            assertEquals("下载", activity.findViewById<TextView>(R.id.btDownload)!!.text.toString())
            activity.findViewById<TextView>(R.id.btDownload)!!.performClick()   // finished: install
            assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
            // LitePal must hold a saved DownTaskBean row for this url.
            assertTrue(LitePal.where("url = ?", url).findFirst(DownTaskBean::class.java)!!.isSaved)
        }
    }

    @Test
    fun openingAGameThatIsNotInstalledAsksToInstallIt() {
        MMKVConsts.uid = TestApp.backend.register("opener1", "secret1")
        detail("1").use { controller ->
            val game = GameTopDetail().apply { aurl = "http://127.0.0.1/none.apk"; android_package = "com.example.notinstalled" }
            HdHelper().downloadOrOpenGame(controller.get(), game, "1")
            assertEquals("请安装游戏或重新下载", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun gettingAGiftCodeShowsTheCode() {
        MMKVConsts.uid = TestApp.backend.register("gifter1", "secret1")
        val intent = Intent(RuntimeEnvironment.getApplication(), GameDetailActivity::class.java).putExtra("gid", "2")
        Robolectric.buildActivity(GameDetailActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // gameIcon is filled when the detail answer arrives, and the gift tab is only opened
            // after that.
            TestApp.waitFor { activity.gameIcon.isNotEmpty() }
            activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
            TestApp.waitFor { activity.supportFragmentManager.fragments.any { it is GameGiftFragment && it.view != null } }
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
            // Row 0's get button is looked up after a fresh layout on each poll, because the gift
            // list arrives asynchronously.
            TestApp.waitFor { list.layout(0, 0, 1080, 4000); list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.btGet) != null }
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btGet)!!.performClick()
            TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            // texts walks the dialog's view tree depth first and collects the text of every
            // TextView in it.
            fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
                else listOfNotNull((v as? TextView)?.text?.toString())
            // The gift code must be two groups of four capital letters or digits joined by a
            // hyphen, for example AB12-CD34.
            assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.matches(Regex("[A-Z0-9]{4}-[A-Z0-9]{4}")) })
        }
    }

    @Test
    fun olderDetailListsTheDiscussionAndALikeTogglesAsTheServerSays() {
        MMKVConsts.uid = TestApp.backend.register("older_liker", "secret1")
        MMKVConsts.gid = "4"
        var posted: Boolean? = null
        Robolectric.buildActivity(H5Activity::class.java).setup().use { host ->
            GameImpl.pushPingLun(host.get(), "4", null, null, "老版详情的讨论", "5", "0", "0", null, null) { posted = it }
            TestApp.waitFor { posted == true }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), GameDetailActivity::class.java).putExtra("gid", "4")
        Robolectric.buildActivity(GameDetailActivity::class.java, intent).setup().use { controller ->
            val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)!!
            val adapter = list.adapter as GameDetailFragment1.DiscussAdapter
            // The adapter must hold two entries, with the discussion just posted at index 1.
            TestApp.waitFor { adapter.data.size == 2 }
            assertEquals("老版详情的讨论", adapter.data[1].content)
            // zan lays the list out again before each lookup, because the answer to a click
            // rebinds the row and its old view holder may no longer be attached.
            fun zan(): TextView? {
                list.layout(0, 0, 1080, 4000)
                return list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById(R.id.tvZan)
            }
            TestApp.waitFor { zan() != null }
            zan()!!.performClick()
            // Both is_zan and the count must follow the server: the first click sets them to 1,
            // and the second click sets them back to 0.
            TestApp.waitFor { adapter.data[1].is_zan == 1 && adapter.data[1].zan == 1 }
            TestApp.waitFor { zan() != null }
            zan()!!.performClick()
            TestApp.waitFor { adapter.data[1].is_zan == 0 && adapter.data[1].zan == 0 }
        }
    }
}
