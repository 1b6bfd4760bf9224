/*
 * Tests the live room list and a live room screen under Robolectric, using the messaging SDK state
 * and TestApp.backend. liveList waits for messaging to be ready, hosts LiveFragment in a bare
 * AppCompatActivity and waits for three rooms; tapRoom lays the list out, clicks a row and returns
 * the started intent; room chains login, liveList and tapRoom and builds LiveActivity from that
 * intent. Tests then drive chat, subscription, gifts, paging and teardown and check adapter data,
 * button texts, toasts and the coin count TestApp.backend stores. login must set MMKVConsts.uid
 * before a room is tapped, since a logged-out tap starts LoginActivity instead.
 */
package com.tellerel.core

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.beans.RoomGift
import com.elvonex.core.dao.MMKVConsts
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.live.LiveActivity
import com.tellerel.core.fragments.live.adapter.LiveChatAdapter
import com.tellerel.core.fragments.v3.LiveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import rxhttp.wrapper.param.RxHttp
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LiveTest {
    /**
     * Waits until both MMKVConsts.imOpen and MyApplication.conIM are true before any live screen
     * is built.
     */
    private fun ready() = TestApp.waitFor { MMKVConsts.imOpen && MyApplication.conIM }

    /** The live list in a screen; returns the activity once the stand-in's rooms are shown. */
    private fun liveList(): Pair<AppCompatActivity, LiveFragment> {
        ready()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LiveFragment.newInstance()
        // commitNow attaches the fragment synchronously, so its view exists and its first load has
        // started before the wait.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Three rooms is the full list at the default page size of 10.
        TestApp.waitFor { fragment.adapter.data.size == 3 }
        return activity to fragment
    }

    private fun tapRoom(activity: AppCompatActivity, fragment: LiveFragment, index: Int): Intent {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rev)!!
        // Measured and laid out so the row at index is attached; getChildAt returns null for a row
        // that is not.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.getChildAt(index).performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is captured inside the poll
        // instead of being read again afterwards.
        TestApp.waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    private fun login(name: String, coins: Int = 0): String {
        val token = TestApp.backend.register(name, "secret1")
        // Coins are set after registering so the gift test starts from a known balance.
        TestApp.backend.setCoin(token, coins)
        MMKVConsts.uid = token
        return token
    }

    /** Logs in, enters the first room through the list and returns the room screen. */
    private fun room(name: String, coins: Int = 0): LiveActivity {
        login(name, coins)
        val (activity, fragment) = liveList()
        val intent = tapRoom(activity, fragment, 0)
        val room = Robolectric.buildActivity(LiveActivity::class.java, intent).setup().get()
        // Waits for the room name and chat list so later lookups do not run against a half-built
        // screen.
        TestApp.waitFor { room.findViewById<TextView>(R.id.tvName)!!.text.isNotEmpty() && room.findViewById<View>(R.id.revChat) != null }
        return room
    }

    /**
     * Depth-first in child order, testing a view before its children and returning the first
     * match; the cast is unchecked, so a wrong T fails only where the result is used.
     */
    private fun <T : View> ViewGroup.find(match: (View) -> Boolean): T? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (match(child)) @Suppress("UNCHECKED_CAST") return child as T
            if (child is ViewGroup) child.find<T>(match)?.let { return it }
        }
        return null
    }

    @Test
    fun enteringARoomAsksForLoginWhenLoggedOut() {
        MMKVConsts.uid = ""
        val (activity, fragment) = liveList()
        // Room ids in list order.
        assertEquals(listOf("81", "82", "83"), fragment.adapter.data.map(LiveRoomBean::room_id))
        assertEquals(LoginActivity::class.java.name, tapRoom(activity, fragment, 0).component!!.className)
    }

    @Test
    fun aFailedNextPageOfRoomsIsAskedForAgain() {
        // A page size of 2 splits the three rooms into a page of two and a page of one; the
        // finally puts 10 back.
        TestApp.backend.setPageSize(2)
        try {
            ready()
            val fm = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager
            val fragment = LiveFragment.newInstance()
            val more = fragment.adapter.loadMoreModule
            more.isAutoLoadMore = false   // pages come only when asked for below
            fm.beginTransaction().add(android.R.id.content, fragment).commitNow()
            TestApp.waitFor { fragment.adapter.data.size == 2 }
            val old = RxHttp.client
            // Every request through the replaced client throws before reaching the backend, so the
            // next page fails.
            RxHttp.client = old.newBuilder().addInterceptor { throw java.io.IOException("offline") }.build()
            try {
                more.loadMoreToLoading()
                TestApp.waitFor { more.loadMoreStatus == LoadMoreStatus.Fail }
            } finally {
                // Restored in finally so the retry below and later tests use the working client.
                RxHttp.client = old
            }
            // After a failed page, asking again must fetch that same page, so room 83 ends up
            // third, neither skipped nor doubled.
            more.loadMoreToLoading()
            TestApp.waitFor { fragment.adapter.data.size == 3 }
            assertEquals("83", fragment.adapter.data[2].room_id)
        } finally {
            TestApp.backend.setPageSize(10)
        }
    }

    @Test
    fun leavingOrRecreatingTheListKeepsItsRoomsRight() {
        ready()
        val fm = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager
        val left = LiveFragment.newInstance()
        fm.beginTransaction().add(android.R.id.content, left).commitNow()
        // Removed right after being added, so the first page is answered after the list's view is
        // gone.
        fm.beginTransaction().remove(left).commitNow()
        // the first page still completes (its end reached) after the list is gone
        TestApp.waitFor { left.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }

        val fragment = LiveFragment.newInstance()
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Detaching destroys the view and attaching recreates it; currentData must then hold
        // exactly 10 entries.
        fm.beginTransaction().detach(fragment).commitNow()
        fm.beginTransaction().attach(fragment).commitNow()
        assertEquals(10, fragment.currentData.size)
    }

    @Test
    fun chatLineAndSubscribeInTheRoom() {
        val room = room("liveviewer")
        // The first row passes room 81 as the roomId extra.
        assertEquals("81", room.intent.getStringExtra("roomId"))
        val root = room.window.decorView as ViewGroup
        // The chat input is found by its displayed text; clicking it opens a dialog with the
        // message field.
        root.find<TextView> { it is TextView && it.text.toString() == "说点什么。。。" }!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etMessage)!!.setText("大家好")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val lines = room.findViewById<RecyclerView>(R.id.revChat)!!
        val chat = lines.adapter as LiveChatAdapter
        // The sent line must appear in the chat adapter's data.
        TestApp.waitFor { chat.data.any { it.content == "大家好" } }
        lines.measure(1080, 1920); lines.layout(0, 0, 1080, 1920)
        // Layout shows that the chat list attaches rows for its data.
        assertTrue(lines.childCount > 0)

        val subscribe = room.findViewById<MaterialButton>(R.id.mbtCollect)!!
        assertEquals("订阅", subscribe.text.toString())
        // Each click toggles the subscription, and the text changes only after the wait, once the
        // request returns.
        subscribe.performClick()
        TestApp.waitFor { subscribe.text.toString() == "已订阅" }
        subscribe.performClick()
        TestApp.waitFor { subscribe.text.toString() == "订阅" }
    }

    @Test
    fun leavingTheRoomReleasesItsPlayerAndItsChatHearsTheGroupNoMore() {
        login("liveleaver")
        val (activity, fragment) = liveList()
        val controller = Robolectric.buildActivity(LiveActivity::class.java, tapRoom(activity, fragment, 0)).setup()
        val room = controller.get()
        TestApp.waitFor { room.findViewById<TextView>(R.id.tvName)!!.text.isNotEmpty() && room.findViewById<View>(R.id.revChat) != null }
        val chat = room.findViewById<RecyclerView>(R.id.revChat)!!.adapter as LiveChatAdapter
        // The shared player is playing right after the room opens.
        assertTrue(GSYVideoManager.instance().isPlaying)
        // The controller takes the room through pause, stop and destroy, after which the shared
        // player must have stopped.
        controller.pause().stop().destroy()
        assertFalse(GSYVideoManager.instance().isPlaying)
        val lines = chat.data.size
        // A message is pushed to group 81 and the group is joined again; a chat still listening
        // after destroy would gain a line, so the count must not change.
        V2TIMManager.getInstance().receiveGroupMessage("81", "anchor81", "还在吗", false)
        V2TIMManager.getInstance().joinGroup("81", "", object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        // Idles the main looper so any posted delivery runs before the count is compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(lines, chat.data.size)
    }

    @Test
    fun giftsCostDiamondsAndATappedGiftToggles() {
        val room = room("livegiver", coins = 10)
        room.findViewById<View>(R.id.tvGift)!!.performClick()
        val sheet = (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup)
        val zuan = sheet.findViewById<TextView>(R.id.tvZuanshi)!!
        // The sheet shows the 10 coins given at login.
        TestApp.waitFor { zuan.text.toString() == "10" }
        sheet.measure(1080, 1920); sheet.layout(0, 0, 1080, 1920)
        fun gift(name: String): View {
            var view: View? = null
            TestApp.waitFor {
                sheet.measure(1080, 1920); sheet.layout(0, 0, 1080, 1920)
                // A gift cell is a ViewGroup holding a TextView with the gift name whose parent
                // has id R.id.root; the sheet is laid out again each poll because cells appear
                // after loading.
                view = sheet.find<View> { v -> v is ViewGroup && v.find<TextView> { it is TextView && it.text == name } != null && (v.parent as? View)?.id == R.id.root }
                view != null
            }
            return view!!
        }
        // Reads the first entry of the selected-gift list stored as JSON in
        // MMKVConsts.selectGiftList.
        fun chosen() = Gson().fromJson<ArrayList<RoomGift>>(MMKVConsts.selectGiftList, object : TypeToken<ArrayList<RoomGift>>() {}.type)[0]
        val flower = gift("鲜花")
        flower.performClick()
        assertEquals("鲜花", chosen().name)
        flower.performClick()
        // A second tap on the same gift deselects it, leaving an entry with id 0.
        assertEquals(0, chosen().id)

        // A third tap selects the flower again before sending.
        flower.performClick()
        sheet.findViewById<View>(R.id.tvSend)!!.performClick()
        TestApp.waitFor { TestApp.backend.user(MMKVConsts.uid)!!["coin"].toString().toDouble().toInt() == 9 }

        gift("火箭").performClick()
        sheet.findViewById<View>(R.id.tvSend)!!.performClick()
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "钻石不足，请先充值" }
        // The refused rocket leaves the balance at 9.
        assertEquals(9, TestApp.backend.user(MMKVConsts.uid)!!["coin"].toString().toDouble().toInt())
    }
}
