/*
 * Shows one ranked game list switched by tabs. load sends the selected tab position as the rank
 * kind, together with a page, and the reply replaces the list on page 1 or appends otherwise.
 * Pull-to-refresh and switching tabs both restart at page 1, and load-more continues until the
 * reported page reaches the page count.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.beans.Game
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GameListBorderAdapter

/** Game ranks over all categories (NavUtils 310): tab = `app/paihang`'s `t` (hot, rated, new). */
class RankActivity : BaseActivity() {
    private val games = ArrayList<Game>()
    private val adapter = GameListBorderAdapter(R.layout.item_game_border, games)
    private lateinit var refresh: SmartRefreshLayout
    private lateinit var tabLayout: TabLayout
    private var page = 1
    private var maxPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rank)
        findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener { finish() }
        refresh = findViewById(R.id.refresh)!!
        tabLayout = findViewById(R.id.tabLayout)!!
        findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            layoutManager = LinearLayoutManager(this@RankActivity)
            adapter = this@RankActivity.adapter
        }
        for (title in intArrayOf(R.string.rankHot, R.string.rankPoint, R.string.rankNew)) {
            tabLayout.addTab(tabLayout.newTab().setText(title))
        }
        // The listener is attached after the tabs are added, so selecting the first tab on
        // insertion loads nothing; the explicit load(1) below does the first fetch.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = load(1)
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        refresh.setOnRefreshListener { load(1) }
        refresh.setOnLoadMoreListener {
            if (page >= maxPage) refresh.finishLoadMoreWithNoMoreData() else load(page + 1)
        }
        load(1)
    }

    private fun load(p: Int) {
        // The tab is captured with the request so its reply can be matched to it.
        val t = tabLayout.selectedTabPosition
        GameImpl.rank(t, 0, p, object : ResultListener {
            override fun success(beans: Any, p: Int, max: Int) {
                // A reply for a tab that is no longer selected is dropped, so a slow answer cannot
                // overwrite the new tab's list.
                if (t != tabLayout.selectedTabPosition) return
                if (p == 1) games.clear()
                games.addAll(beans as ArrayList<Game>)
                adapter.notifyDataSetChanged()
                // This p is the page reported in the reply, which shadows the requested one.
                page = p
                maxPage = max
                refresh.finishRefresh()
                refresh.finishLoadMore()
            }

            override fun error(error: String) {
                toast(error)
            }
        })
    }
}
