package com.tellerel.core

import android.widget.EditText
import android.widget.TextView
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.QuanZiRequest
import com.tellerel.core.activities.PinglunActivity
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
}
