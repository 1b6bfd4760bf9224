package com.tellerel.core

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.activities.GiftActivity
import com.tellerel.core.activities.GiftItemActivity
import com.tellerel.core.activities.MyGiftActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GiftCouponTest {
    private fun RecyclerView.texts(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private fun clickText(v: android.view.View, text: String): Boolean = when {
        v is TextView && v.text.toString() == text -> v.performClick().let { true }
        v is android.view.ViewGroup -> (0 until v.childCount).any { clickText(v.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun aGiftSearchNarrowsTheList() {
        Robolectric.buildActivity(GiftActivity::class.java).setup().use { c ->
            val activity = c.get()
            val list = { activity.findViewById<RecyclerView>(R.id.rvList) }
            TestApp.waitFor { (list()?.childCount ?: 0) == 4 }
            val search = activity.findViewById<EditText>(R.id.etSearch)!!
            search.setText("星辰")
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            TestApp.waitFor { list()?.texts(R.id.tvName) == listOf("星辰传说") }
        }
    }

    @Test
    fun gettingACodeAddsItToMyGifts() {
        MMKVConsts.uid = TestApp.backend.register("giftuser", "secret1")
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftItemActivity::class.java)
            .putExtra("gid", "2").putExtra("position", "0")
        val code = Robolectric.buildActivity(GiftItemActivity::class.java, intent).setup().use { c ->
            val list = c.get().findViewById<RecyclerView>(R.id.rvList)!!
            TestApp.waitFor { list.childCount == 1 }
            list.getChildAt(0).findViewById<TextView>(R.id.btGet)!!.performClick()
            TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            clickText(ShadowDialog.getLatestDialog().window!!.decorView, "复制")
            val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val code = clip.primaryClip!!.getItemAt(0).text.toString()
            assertTrue(code.matches(Regex("[A-Z0-9]{4}-[A-Z0-9]{4}")))
            code
        }
        Robolectric.buildActivity(MyGiftActivity::class.java).setup().use { c ->
            val list = c.get().findViewById<RecyclerView>(R.id.rvList)!!
            TestApp.waitFor { list.texts(R.id.tvContent).isNotEmpty() }
            assertEquals(listOf("礼包码：$code"), list.texts(R.id.tvContent))
        }
    }
}
