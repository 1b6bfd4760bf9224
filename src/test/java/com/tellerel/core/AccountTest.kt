/*
 * Drives the account screens under Robolectric against TestApp.backend. Each test registers a user
 * and puts the returned uid into MMKVConsts.uid to be logged in. It then clicks through the
 * password dialog, phone binding or small-account list, blocking on TestApp.waitFor until toasts,
 * rows or finishing show up. logOut clears the uid after each test.
 */
package com.tellerel.core

import android.app.AlertDialog
import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.activities.BindPhoneActivity
import com.tellerel.core.activities.SafetyActivity
import com.tellerel.core.activities.SmallAccountManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @After
    fun logOut() {
        MMKVConsts.uid = ""   // MMKVConsts keeps its store across the tests of one sandbox
    }

    /**
     * Row view at adapter position i; the !! throws while that position is unbound, so callers
     * wait for its holder first.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Text of one TextView inside row i, found by id.
     */
    private fun text(rv: RecyclerView, i: Int, id: Int) = rv.row(i).findViewById<TextView>(id)!!.text.toString()

    /** The answer UserImpl.login gives: true when the server let the user in. */
    private fun logsIn(name: String, pw: String): Boolean {
        // Stays null until a callback fires, so waitFor can tell no answer yet from a refusal,
        // which is false.
        var result: Boolean? = null
        UserImpl.login(name, pw, object : ResultListener {
            override fun success() { result = true }
            override fun error(error: String) { result = false }
        })
        TestApp.waitFor { result != null }
        return result!!
    }

    @Test
    fun changedPasswordLogsInAndTheOldOneNoLonger() {
        // register returns the uid that stands for being logged in as that user.
        MMKVConsts.uid = TestApp.backend.register("pw_user", "oldpass1")
        Robolectric.buildActivity(SafetyActivity::class.java).setup().use {
            val rv = it.get().findViewById<RecyclerView>(R.id.rvList)!!
            // Waits for the four safety rows with row 0 bound; clicking row 0 opens the password
            // dialog.
            TestApp.waitFor { rv.adapter!!.itemCount == 4 && rv.findViewHolderForAdapterPosition(0) != null }
            rv.row(0).performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            // The dialog's view is a LinearLayout whose first three children are edit boxes,
            // filled in order: old password, new password, repeat.
            val box = shadowOf(dialog).view as LinearLayout
            listOf("oldpass1", "newpass2", "newpass2").forEachIndexed { i, s -> (box.getChildAt(i) as EditText).setText(s) }
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "修改成功" }
        }
        // The new password must log in and the old one must fail.
        assertTrue(logsIn("pw_user", "newpass2"))
        assertFalse(logsIn("pw_user", "oldpass1"))
        // No query the backend recorded may carry a passwd= parameter.
        assertFalse(TestApp.backend.queries().any { "passwd=" in it })
    }

    @Test
    fun phoneBindsWithTheRightCodeOnly() {
        MMKVConsts.uid = TestApp.backend.register("phone_user", "secret1")
        val intent = Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity::class.java)
            .putExtra(GlobalKeys.TYPE, GlobalKeys.PHONE)
        Robolectric.buildActivity(BindPhoneActivity::class.java, intent).setup().use {
            val a = it.get()
            a.findViewById<EditText>(R.id.etAccount)!!.setText("13800000001")
            a.findViewById<TextView>(R.id.tvGetCode)!!.performClick()
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
            val code = TestApp.backend.lastCode("13800000001")
            // Picks a code that surely differs from the real one: 999999, or 999998 when 999999 is
            // the real code.
            a.findViewById<EditText>(R.id.etCode)!!.setText(if (code == "999999") "999998" else "999999")
            a.findViewById<TextView>(R.id.btBind)!!.performClick()
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
            // A wrong code leaves the screen open; only the right one finishes it.
            assertFalse(a.isFinishing)
            a.findViewById<EditText>(R.id.etCode)!!.setText(code)
            a.findViewById<TextView>(R.id.btBind)!!.performClick()
            TestApp.waitFor { a.isFinishing }
        }
        Robolectric.buildActivity(SafetyActivity::class.java).setup().use {
            val rv = it.get().findViewById<RecyclerView>(R.id.rvList)!!
            TestApp.waitFor { rv.adapter!!.itemCount == 4 && rv.findViewHolderForAdapterPosition(1) != null }
            // Row 1 of the safety list shows the bound phone in tvDesc.
            assertEquals("13800000001", text(rv, 1, R.id.tvDesc))
        }
    }

    @Test
    fun smallAccountBecomesMainAndDeletingRemovesIt() {
        MMKVConsts.uid = TestApp.backend.register("small_user", "secret1")
        Robolectric.buildActivity(SmallAccountManagerActivity::class.java).setup().use {
            val rv = it.get().findViewById<RecyclerView>(R.id.rvList)!!
            // Three rows are expected; rows 0 and 1 must both be bound before reading them.
            TestApp.waitFor { rv.adapter!!.itemCount == 3 && rv.findViewHolderForAdapterPosition(1) != null }
            // Row 0 starts as the main account and row 1 offers to become it.
            assertEquals(listOf("主号", "设为主号"), (0..1).map { i -> text(rv, i, R.id.tvMain) })
            rv.row(1).findViewById<TextView>(R.id.tvMain)!!.performClick()
            // The ?.let covers the moment when row 1 is rebinding and has no holder yet.
            TestApp.waitFor { rv.findViewHolderForAdapterPosition(1)?.let { _ -> text(rv, 1, R.id.tvMain) } == "主号" }
            assertEquals("设为主号", text(rv, 0, R.id.tvMain))
            // Deleting row 2 must leave two rows.
            rv.row(2).findViewById<TextView>(R.id.tvDel)!!.performClick()
            TestApp.waitFor { rv.adapter!!.itemCount == 2 }
        }
    }
}
