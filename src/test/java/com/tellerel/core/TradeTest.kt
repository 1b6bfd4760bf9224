/*
 * Tests the account market and the selling flow against the in-process backend. openMarket waits
 * for at least three listings and a bound row at position 0: the header with the sort control and
 * search box. listings counts only adapter entries with a non-empty id. sell and addDeal create
 * listings, myTrades opens the user's own list, and openMarket checks the market afterwards.
 */
package com.tellerel.core

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.elvonex.core.beans.Deal
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.WealImpl
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.activities.SmallActivity
import com.tellerel.core.activities.deal.DealActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class TradeTest {
    @After
    fun logOut() {
        MMKVConsts.uid = ""   // MMKVConsts keeps its store across the tests of one sandbox
    }

    private fun listings(a: DealActivity): List<Deal> =
        (a.findViewById<RecyclerView>(R.id.rvList)!!.adapter as DealActivity.Adapter).data.filter { it.id.isNotEmpty() }

    /**
     * This row is null until the list is laid out, which is why openMarket also waits for this
     * position.
     */
    private fun header(a: DealActivity): View =
        a.findViewById<RecyclerView>(R.id.rvList)!!.findViewHolderForAdapterPosition(0)!!.itemView

    /**
     * Depth-first search for the first TextView with exactly this text; it returns the label, not
     * a clickable parent.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun openMarket(block: (DealActivity) -> Unit) =
        Robolectric.buildActivity(DealActivity::class.java).setup().use {
            TestApp.waitFor { listings(it.get()).size >= 3 && it.get().findViewById<RecyclerView>(R.id.rvList)!!.findViewHolderForAdapterPosition(0) != null }
            block(it.get())
        }

    @Test
    fun sortingByPriceOrdersTheList() = openMarket { a ->
        header(a).findViewById<TextView>(R.id.tvSort)!!.performClick()
        // The sort options show in a popup added through the WindowManager, so the shadow's last
        // view holds them.
        val wm = shadowOf(a.getSystemService(WindowManager::class.java)) as ShadowWindowManagerImpl
        find(wm.views.last(), "价格从低到高")!!.performClick()
        // Prices are compared as doubles, so 9 sorts before 10, which string order would not give.
        TestApp.waitFor { listings(a).map { it.money.toDouble() }.let { m -> m == m.sorted() } }
        assertEquals("价格从低到高", header(a).findViewById<TextView>(R.id.tvSort)!!.text.toString())
    }

    @Test
    fun keywordNarrowsTheList() = openMarket { a ->
        val search = header(a).findViewById<EditText>(R.id.etSearch)!!
        search.setText("稀有")
        // Fires the search action the same way the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestApp.waitFor { listings(a).size == 1 }
        assertTrue(listings(a)[0].name.contains("稀有"))
    }

    @Test
    fun tappingAListingsImageOpensItsDetail() = openMarket { a ->
        val list = a.findViewById<RecyclerView>(R.id.rvList)!!
        (list.adapter as DealActivity.Adapter).addData(Deal(id = "1", name = "带图的号", imgs = arrayListOf("")))
        // Measuring and laying out a list 20000 pixels tall binds the appended row, so it exists
        // as a child.
        list.measure(1080, 20000); list.layout(0, 0, 1080, 20000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName)?.text == "带图的号" }
        row.findViewById<RecyclerView>(R.id.rvImages)!!.getChildAt(0).performClick()
        val started = shadowOf(a).nextStartedActivity
        assertEquals(BaseFragmentActivity::class.java.name, started.component!!.className)
        // The detail opens as a BaseFragmentActivity told apart by TYPE 9, not as a class of its
        // own.
        assertEquals(9, started.getIntExtra(GlobalKeys.TYPE, 0))
    }

    @Test
    fun loadMoreAsksForEachPageOnceAndANewSearchCanLoadMoreAgain() {
        // A page size of 2 forces several pages; finally puts it back to 10.
        TestApp.backend.setPageSize(2)
        try {
            Robolectric.buildActivity(DealActivity::class.java).setup().use { c ->
                val a = c.get()
                TestApp.waitFor { listings(a).size == 2 }
                val more = (a.findViewById<RecyclerView>(R.id.rvList)!!.adapter as DealActivity.Adapter).loadMoreModule
                shadowOf(Looper.getMainLooper()).idle()
                more.loadMoreToLoading()
                // runOneTask lets the listener send only the page-2 request, and the second
                // loadMoreToLoading repeats the scroll before that request answers. The duplicate
                // check below shows page 2 was not appended twice.
                shadowOf(Looper.getMainLooper()).runOneTask()   // the load-more listener asks for page 2
                more.loadMoreToLoading()                        // scrolled on again before page 2 came
                // Loads page after page, waiting out each request, until the backend has none
                // left.
                while (more.loadMoreStatus != LoadMoreStatus.End) {
                    TestApp.waitFor { more.loadMoreStatus != LoadMoreStatus.Loading }
                    more.loadMoreToLoading()
                    shadowOf(Looper.getMainLooper()).idle()
                }
                // A late answer to a repeated request would land in this pause; the empty wait
                // then idles the looper once.
                Thread.sleep(300)
                TestApp.waitFor { true }
                val ids = listings(a).map { it.id }
                assertTrue(ids.size >= 3)
                assertEquals(ids.distinct(), ids)

                val search = header(a).findViewById<EditText>(R.id.etSearch)!!
                search.setText("稀有")
                search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                TestApp.waitFor { listings(a).map { it.id } == listOf("3") }
                // A new search is expected to move load-more from End back to Complete, so later
                // pages can load again.
                assertEquals(LoadMoreStatus.Complete, more.loadMoreStatus)
            }
        } finally {
            TestApp.backend.setPageSize(10)
        }
    }

    /**
     * Sells through the sell screen: waits for its config, picks the first chooser item, fills in
     * title and price and submits. With an empty price it returns at once and leaves the toast to
     * the caller. Otherwise it confirms the notice dialog and waits for the screen to finish.
     */
    private fun sell(title: String, price: String) {
        Robolectric.buildActivity(SmallActivity::class.java).setup().use {
            val a = it.get()
            TestApp.waitFor { a.findViewById<TextView>(R.id.tvConfig)!!.text.isNotEmpty() }
            a.findViewById<TextView>(R.id.tvSmall)!!.performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
            a.findViewById<EditText>(R.id.etTitle)!!.setText(title)
            a.findViewById<EditText>(R.id.etMoney)!!.setText(price)
            a.findViewById<TextView>(R.id.btSubmit)!!.performClick()
            if (price.isEmpty()) return
            val notice = ShadowDialog.getLatestDialog()
            (find(notice.window!!.decorView, "确定") as Button).performClick()
            TestApp.waitFor { a.isFinishing }
        }
    }

    private fun myTrades(block: (RecyclerView) -> Unit) {
        // TYPE 6 opens the user's own trades list inside BaseFragmentActivity.
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity::class.java).putExtra(GlobalKeys.TYPE, 6)
        Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().use {
            block(it.get().findViewById(R.id.rvList)!!)
        }
    }

    @Test
    fun soldAccountShowsUnderMyTradesAndInTheMarket() {
        MMKVConsts.uid = TestApp.backend.register("seller1", "secret1")
        sell("我的小号出售", "66")
        myTrades { rv ->
            TestApp.waitFor { rv.adapter!!.itemCount == 1 && rv.findViewHolderForAdapterPosition(0) != null }
            assertEquals("我的小号出售", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvName)!!.text)
        }
        openMarket { a -> assertTrue(listings(a).any { it.name == "我的小号出售" && it.money == "66" }) }
    }

    @Test
    fun deletingATradeRemovesIt() {
        MMKVConsts.uid = TestApp.backend.register("seller2", "secret1")
        var done = false
        // Adds a listing directly through WealImpl, skipping the sell screen, with the user's id
        // followed by 01 as the ninth argument.
        WealImpl.addDeal("待删除", "", "", "星辰传说", "一区", "1", "", "", TestApp.backend.user(MMKVConsts.uid)!!["id"].toString() + "01", "50", 0,
            object : ResultListener { override fun success(bean: Any) { done = true } })
        TestApp.waitFor { done }
        myTrades { rv ->
            TestApp.waitFor { rv.adapter!!.itemCount == 1 && rv.findViewHolderForAdapterPosition(0) != null }
            rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvDel)!!.performClick()
            // The delete control is expected to remove the row with no confirming dialog.
            TestApp.waitFor { rv.adapter!!.itemCount == 0 }
        }
        openMarket { a -> assertTrue(listings(a).none { it.name == "待删除" }) }
    }

    @Test
    fun saleWithoutAPriceIsRefused() {
        MMKVConsts.uid = TestApp.backend.register("seller3", "secret1")
        sell("没有价格", "")
        // The empty price is refused with a toast before any dialog opens.
        assertEquals("请输入售价", ShadowToast.getTextOfLatestToast())
    }
}
