/*
 * Backs a ViewPager with one RecyclerView per tab, returned by instantiateItem as the page key so
 * isViewFromObject compares identities and destroyItem removes that view. Each page keeps its own
 * next-page counter and adapter in local state, so a recreated page starts again from page 1.
 */
package com.tellerel.core.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.ShareHistory
import com.elvonex.core.requests.WealRequest
import com.tellerel.core.R

/**
 * The pages of the invite history: tab i lists the records of `app/invite_record` type i + 1
 * (1 invited friends, 2 rewards), page by page; getTabView gives each tab its TextView `root`.
 */
class ShareHistoryTabAdapter(val activity: Activity, val titles: ArrayList<String>) : PagerAdapter() {

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val list = RecyclerView(activity)
        val adapter = Adapter()
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        // Captured by load and the load-more listener; it holds the next page to request.
        var page = 1
        fun load() {
            WealRequest.shareHistory(position + 1, page) { p, maxP, data ->
                if (p <= 1) adapter.setList(data ?: arrayListOf()) else adapter.addData(data ?: arrayListOf())
                // Taken from the reply, not the request: a reply for page 3 sets page to 4.
                page = p + 1
                // p 2 with maxP 2 shows the no-more-data footer; p 1 with maxP 2 lets the next
                // scroll load again.
                if (p >= maxP) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener { load() }
        load()
        container.addView(list)
        return list
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    fun getTabView(position: Int): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_share_history, null)
        // Throws if tab_share_history has no TextView with id root.
        view.findViewById<android.widget.TextView>(R.id.root)!!.text = titles[position]
        return view
    }

    private class Adapter : BaseQuickAdapter<ShareHistory, BaseViewHolder>(R.layout.item_share_history), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ShareHistory) {
            // An empty points value shows status instead; points "20" shows "+20".
            holder.setText(R.id.tvName, item.user_name)
                .setText(R.id.tvTime, item.time)
                .setText(R.id.tvStatus, if (item.points.isEmpty()) item.status else "+" + item.points)
        }
    }
}
