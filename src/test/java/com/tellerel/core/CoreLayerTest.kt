/*
 * Checks the core layer against the test backend: the values stored at startup, paged list
 * requests, the error path of a failed login, and the request signature helpers. Each test uses
 * TestApp.waitFor to wait until asynchronous results reach MMKVConsts, SPHelper or a captured
 * callback value before it asserts. The paging test puts the backend's page size back to 10 in a
 * finally block, so later tests see that size even if an assertion fails.
 */
package com.tellerel.core

import com.alibaba.fastjson.JSONObject
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.md5
import com.elvonex.core.requests.GameRequest
import com.elvonex.core.timeStamp
import com.tellerel.core.sysavan.helper.SPHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreLayerTest {
    @Test
    fun startupStoresMemberIdAndConfigFromTheServer() {
        // Startup fills sub, index and quanzi asynchronously, so all three must be non-empty
        // before any of them is parsed.
        TestApp.waitFor { MMKVConsts.sub.isNotEmpty() && MMKVConsts.index.isNotEmpty() && MMKVConsts.quanzi.isNotEmpty() }
        assertEquals("1", MMKVConsts.sub)
        val home = JSONObject.parseArray(MMKVConsts.index, IndexTop::class.java)
        assertEquals(listOf("推荐", "发现"), home.take(2).map { it.name })
        assertTrue(JSONObject.parseArray(MMKVConsts.quanzi, IndexTop::class.java).isNotEmpty())
        assertTrue(JSONObject.parseArray(MMKVConsts.languageConfig, IndexTop::class.java).isNotEmpty())
        assertTrue((MMKVConsts.lunbo["data"] as List<*>).isNotEmpty())
        // The quanzi switch is stored in SPHelper apart from the MMKVConsts values, so it gets its
        // own wait.
        TestApp.waitFor { SPHelper.getVal("quanzi_switch") == "1" }
    }

    @Test
    fun listRequestPagesByTheServersPageNumbers() {
        TestApp.backend.setPageSize(3)
        try {
            val pages = mutableListOf<Triple<Int, Int, List<Game>>>()
            // The callback receives the next page to request, the page maximum and the games. With
            // a page size of 3, a request for page 1 must report 2 as the next page.
            GameRequest.otherSort("0", 1) { p, max, data -> pages += Triple(p, max, data) }
            TestApp.waitFor { pages.size == 1 }
            val (next, max, first) = pages[0]
            assertEquals(3, first.size)
            assertEquals(2, next)
            assertTrue(max >= 2)
            GameRequest.otherSort("0", next) { p, m, data -> pages += Triple(p, m, data) }
            TestApp.waitFor { pages.size == 2 }
            // No game name on page 2 may repeat a name from page 1, so the server's page numbers
            // really move the window.
            assertTrue(pages[1].third.none { g -> first.any { it.name == g.name } })
        } finally {
            TestApp.backend.setPageSize(10)
        }
    }

    @Test
    fun errorCodeReachesTheErrorPath() {
        TestApp.backend.register("coreuser", "secret1")
        MMKVConsts.uid = ""   // MMKVConsts keeps its store across the tests of one sandbox
        var failed: String? = null
        UserImpl.login("coreuser", "wrong", object : ResultListener {
            override fun error(error: String) { failed = error }
        })
        TestApp.waitFor { failed != null }
        assertEquals("密码错误", failed)
        // The uid stays empty, so a failed login stores nothing.
        assertEquals("", MMKVConsts.uid)
    }

    @Test
    fun signsAreTheDigestOfTheirInputs() {
        assertEquals("5d41402abc4b2a76b9719d911017c592", md5("hello"))
        // Fixing timeStamp makes httpSign reproducible. It must equal md5 of the input, the
        // timestamp and the salt, concatenated in that order.
        timeStamp = "1700000000000"
        assertEquals(md5("42" + "1700000000000" + "YOUR_SIGN_SALT"), httpSign("42"))
        assertNotEquals(httpSign("42"), httpSign("43"))
    }
}
