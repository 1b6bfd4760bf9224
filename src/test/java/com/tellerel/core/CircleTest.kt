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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CircleTest {
    @After
    fun logOut() {
        MMKVConsts.uid = ""
    }

    @Test
    fun newTextPostComesFirstInTheFeed() {
        MMKVConsts.uid = TestApp.backend.register("poster1", "secret1")
        Robolectric.buildActivity(PinglunActivity::class.java).setup().use {
            val a = it.get()
            a.findViewById<EditText>(R.id.etContent)!!.setText("第一条动态")
            a.findViewById<TextView>(R.id.btSend)!!.performClick()
            TestApp.waitFor { a.isFinishing }
        }
        var first: DynamicBean? = null
        QuanZiRequest.getDynamic(1) { first = it!!.data[0] }
        TestApp.waitFor { first != null }
        assertEquals("第一条动态", first!!.content)
        assertEquals("poster1", first!!.pet_name)
    }

    @Test
    fun replyShowsUnderItsComment() {
        MMKVConsts.uid = TestApp.backend.register("replier1", "secret1")
        var comment: DynamicBean? = null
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
            zan.performClick()
            TestApp.waitFor { zan.text == "1" }
            zan.performClick()
            TestApp.waitFor { zan.text == "0" }
        }
    }
}
