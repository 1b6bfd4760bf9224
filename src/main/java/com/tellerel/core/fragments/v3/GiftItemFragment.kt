/*
 * Shows one tab of gift-center games as a paged, single-column list with pull-to-refresh and
 * load-more. The tab index is written to the arguments by newInstance and read in onCreate, before
 * onViewCreated uses it for the first request. refresh and getData both call
 * UserRequest.giftCenter and share beans, p and max. refresh asks for page 1 and replaces the
 * list, while getData asks for page p and appends to it. Tapping a row opens GiftItemActivity with
 * the game id and the tab index.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Game
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.activities.GiftItemActivity
import com.tellerel.core.databinding.ItemGiftBinding
import com.tellerel.core.fragments.BaseFragment
import kotlinx.android.synthetic.main.fragment_giftitem.*
import org.jetbrains.anko.support.v4.startActivity

class GiftItemFragment : BaseFragment() {
    private var tabPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt gives 0 when the key is absent, so the first tab is the default.
            tabPosition = it.getInt("position")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_giftitem, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A grid with a span count of 1 lays the rows out like a vertical list.
        rvList.layoutManager = GridLayoutManager(requireContext(), 1)
        rvList.adapter = adapter
        refresh()
        adapter.loadMoreModule.isEnableLoadMore = true
        // Load-more only fires once the rows fill the screen, so a short first page never triggers
        // getData.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            // p and max come from the last reply. With max 2 and p 3 the listener calls
            // loadMoreEnd and stops asking for pages; with p 2 it fetches page 2.
            if (max < p)
                adapter.loadMoreModule.loadMoreEnd()
            else {
                // Load-more is marked complete when the reply is in (getData), so a fast second
                // scroll cannot request the same page again.
                getData()
            }
        }
        root.setOnRefreshListener {
            refresh()
            // The spinner is hidden as soon as the request is sent, not when the reply comes back.
            root.isRefreshing = false
        }
    }

    /**
     * The fragment owns this list and hands it to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the rows.
     */
    private val beans = ArrayList<Game>()

    private val adapter = Adapter(R.layout.item_gift, beans)

    /**
     * p and max start at 1 and 2, and each reply overwrites both.
     */
    private var p = 1
    private var max = 2

    /**
     * Asks for page p with the stored search term and tab, appends the games that come back, then
     * marks load-more complete so the footer can trigger the next page.
     */
    fun getData() {
        UserRequest.giftCenter(
                MMKVConsts.giftSearch, tabPosition, p
        ) { _p: Int, _max: Int, _beans:  ArrayList<Game> ->
            p = _p
            max = _max
            beans.addAll(_beans)
            adapter.notifyDataSetChanged()
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Always asks for page 1 and leaves the load-more state as it is.
     */
    fun refresh() {
        UserRequest.giftCenter(
                MMKVConsts.giftSearch, tabPosition, 1
        ) { _p: Int, _max: Int, _beans:  ArrayList<Game> ->
            p = _p
            max = _max
            // Clearing first makes the reply replace the rows instead of adding to them.
            beans.clear()
            beans.addAll(_beans)
            adapter.notifyDataSetChanged()
        }
    }

    private inner class Adapter(layoutResId: Int, beans: ArrayList<Game>) :
        BaseQuickAdapter<Game, BaseDataBindingHolder<ItemGiftBinding>>(layoutResId, beans),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemGiftBinding>, item: Game) {
            holder.dataBinding?.data = item
            holder.itemView.setOnClickListener {
                // The tab index goes into the extras as a string, while gid carries item.gameId
                // unchanged.
                startActivity<GiftItemActivity>(
                        "gid" to item.gameId, "position" to "$tabPosition"
                )
            }
        }
    }

    companion object {
        /**
         * The tab index is stored in the arguments so onCreate can read it back when the fragment
         * is recreated.
         */
        @JvmStatic
        fun newInstance(tabPosition: Int = 0) =
                GiftItemFragment().apply {
                    arguments = Bundle().apply {
                        putInt("position", tabPosition)
                    }
                }
    }
}
