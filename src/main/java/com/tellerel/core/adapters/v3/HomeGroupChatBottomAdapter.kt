/*
 * Turns each category row into a refreshable group-chat list whose rows, adapter and paging
 * counters are locals of convert, so every bind starts afresh and fetches page 1 at once. Refresh
 * reloads page 1; load-more asks for whatever page the server last named as next, until that
 * passes its maximum.
 */
package com.tellerel.core.adapters.v3

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.beans.Sort
import com.elvonex.core.requests.GameRequest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R

/**
 * One page of group chats per category for HomeGroupChatFragment (`app/qun_tuijian` with the
 * category id as type); pull to refresh, paging by the server's next page and max_p.
 */
class HomeGroupChatBottomAdapter(layout: Int, data: MutableList<Sort>) :
    BaseQuickAdapter<Sort, BaseViewHolder>(layout, data) {

    override fun convert(holder: BaseViewHolder, item: Sort) {
        val refresh: SmartRefreshLayout = holder.getView(R.id.root)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val list = ArrayList<GroupChatItem>()
        val adapter = HomeGroupChatListAdapter(R.layout.item_groupchat, list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        var next = 1
        var max = 1
        fun load(p: Int) {
            // A non-numeric category id is sent as 0; the callback's fourth value is not used.
            GameRequest.groupChat(item.id.toIntOrNull() ?: 0, p) { nextPage, maxPage, data, _ ->
                if (p == 1) list.clear()
                list.addAll(data)
                adapter.notifyDataSetChanged()
                // The server names the next page itself, so load-more requests it unchanged.
                next = nextPage
                max = maxPage
                refresh.finishRefresh()
                refresh.finishLoadMore()
            }
        }
        refresh.setOnRefreshListener { load(1) }
        refresh.setOnLoadMoreListener {
            // next 3 with max 2 ends paging; next 2 with max 2 still loads page 2.
            if (next > max) refresh.finishLoadMoreWithNoMoreData() else load(next)
        }
        load(1)
    }
}
