/*
 * Tests the invite screens against the in-process backend. The invite page shows the user's code
 * one character per row and copies it. The history screen lists a friend who registered with that
 * code in both pager tabs.
 */
package com.tellerel.core

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.activities.ShareActivity
import com.tellerel.core.activities.v3.ShareHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    /**
     * Reads view id from each current child of the list; children exist only for rows that are
     * laid out.
     */
    private fun RecyclerView.texts(id: Int) =
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun theInvitePageShowsMyCodeAndCopiesIt() {
        val uid = TestApp.backend.register("sharer1", "secret1")
        MMKVConsts.uid = uid
        val code = TestApp.backend.user(uid)!!["invite_code"].toString()
        Robolectric.buildActivity(ShareActivity::class.java).setup().use { c ->
            val rv = c.get().findViewById<RecyclerView>(R.id.rvCode)!!
            // The code shows one row per character, so a 6-character code is ready once there are
            // 6 rows.
            TestApp.waitFor { rv.childCount == code.length }
            assertEquals(code, (0 until rv.childCount).joinToString("") { (rv.getChildAt(it) as TextView).text })
            c.get().findViewById<TextView>(R.id.tvCopy)!!.performClick()
            val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals(code, clip.primaryClip!!.getItemAt(0).text.toString())
        }
    }

    @Test
    fun theHistoryListsAFriendWhoRegisteredWithMyCode() {
        val uid = TestApp.backend.register("sharer2", "secret1")
        val code = TestApp.backend.user(uid)!!["invite_code"].toString()
        var registered = false
        // The friend registers through the app's own request, with the sharer's code as its last
        // text argument, before the sharer logs in.
        UserRequest.registerByUserName("friend22", "secret2", "secret2", code) { registered = true }
        TestApp.waitFor { registered }
        MMKVConsts.uid = uid
        Robolectric.buildActivity(ShareHistoryActivity::class.java).setup().use { c ->
            val pager = c.get().findViewById<ViewPager>(R.id.viewPager)!!
            // as? gives null until that pager page exists, which keeps the wait below polling.
            val list = { i: Int -> pager.getChildAt(i) as? RecyclerView }
            TestApp.waitFor { list(0)?.texts(R.id.tvName)?.isNotEmpty() == true && list(1)?.texts(R.id.tvName)?.isNotEmpty() == true }
            // The friend's name is expected to be masked after its first three letters.
            assertEquals(listOf("fri***"), list(0)!!.texts(R.id.tvName))
            assertEquals(listOf("已注册"), list(0)!!.texts(R.id.tvStatus))   // the friends tab
            assertEquals(listOf("+100"), list(1)!!.texts(R.id.tvStatus))    // the rewards tab
        }
    }
}
