/*
 * Each row is a whole page: convert builds a game list inside the row's SmartRefreshLayout, with
 * its own page state and loader, and requests page 1 at once. Refresh reloads page 1, and
 * load-more asks for the page after the last one received until the server's maximum. As locals of
 * convert, the list, adapter and counters are rebuilt on every bind of a row.
 */
package com.tellerel.core.adapters.v3

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Sort
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R

/**
 * One rank page per category for GameRankFragment: position 0 is the hot rank (most downloaded),
 * any other the new rank (newest first), as `app/paihang`'s `t` 0 and 2.
 */
class GameRankBottomAdapter(layout: Int, data: MutableList<Sort>, val position: Int) :
    BaseQuickAdapter<Sort, BaseViewHolder>(layout, data) {

    override fun convert(holder: BaseViewHolder, item: Sort) {
        val refresh: SmartRefreshLayout = holder.getView(R.id.root)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val list = ArrayList<Game>()
        val adapter = GameListBorderAdapter(R.layout.item_game_border, list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        var page = 1
        var maxPage = 1
        fun load(p: Int) {
            // A category id that is not a number is sent as 0.
            GameImpl.rank(if (position == 0) 0 else 2, item.id.toIntOrNull() ?: 0, p, object : ResultListener {
                override fun success(beans: Any, p: Int, max: Int) {
                    // This p is the reply's page and shadows load's argument; page 1 replaces the
                    // rows, later pages append.
                    if (p == 1) list.clear()
                    list.addAll(beans as ArrayList<Game>)
                    adapter.notifyDataSetChanged()
                    page = p
                    maxPage = max
                    // Success and error both stop both spinners, whichever one was showing.
                    refresh.finishRefresh()
                    refresh.finishLoadMore()
                }

                override fun error(error: String) {
                    toast(error)
                    refresh.finishRefresh()
                    refresh.finishLoadMore()
                }
            })
        }
        refresh.setOnRefreshListener { load(1) }
        refresh.setOnLoadMoreListener {
            // page 3 of maxPage 3 ends with the no-more-data footer; page 2 of 3 loads page 3.
            if (page >= maxPage) refresh.finishLoadMoreWithNoMoreData() else load(page + 1)
        }
        load(1)
    }
}
