/*
 * Splits the screen into a category list and a game list that share one selected index. A category
 * tap or a pull-down reloads page 1, and a pull-up asks for page + 1 until maxPage is reached.
 * Both request paths funnel into one show lambda, which replaces or appends the shared games list
 * and stores the page counters. The category list starts with one local entry with id 0 and grows
 * when GameImpl.sort answers.
 */
package com.tellerel.core.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Sort
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.GameRequest
import com.elvonex.core.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GameListBorderAdapter

/**
 * Tab 0 of the game tab: categories on the left ("精选" first, then `GameImpl.sort`), the chosen
 * category's games on the right (`GameRequest.chosen` for the picks, `GameImpl.sortGame` for a
 * category), paged by pulling up.
 */
class SortFragment : BaseFragment() {
    /**
     * The backing list is owned here and handed by reference to the game adapter, so it is edited
     * in place and followed by notifyDataSetChanged.
     */
    private val games = ArrayList<Game>()
    private val sortAdapter = SortAdapter()
    private val gameAdapter = GameListBorderAdapter(R.layout.item_game_border, games)
    /**
     * Index into sortAdapter.data; 0 is the local first entry, which loadGames serves from
     * GameRequest.chosen.
     */
    private var selected = 0
    /**
     * page is the last page shown and maxPage the server's last page; with page 3 and maxPage 3,
     * load-more reports no more data instead of requesting.
     */
    private var page = 1
    private var maxPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sort, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rvSort = view.findViewById<RecyclerView>(R.id.rvSort)!!
        rvSort.layoutManager = LinearLayoutManager(context)
        rvSort.adapter = sortAdapter
        val rvGame = view.findViewById<RecyclerView>(R.id.rvGame)!!
        rvGame.layoutManager = LinearLayoutManager(context)
        rvGame.adapter = gameAdapter
        sortAdapter.setOnItemClickListener { _, _, position ->
            selected = position
            sortAdapter.notifyDataSetChanged()
            loadGames(1)
        }
        val refresh = view.findViewById<SmartRefreshLayout>(R.id.refresh)!!
        refresh.setOnRefreshListener { loadGames(1) }
        refresh.setOnLoadMoreListener {
            if (page >= maxPage) refresh.finishLoadMoreWithNoMoreData() else loadGames(page + 1)
        }
        sortAdapter.setList(listOf(Sort("0", getString(R.string.jingxuan))))
        GameImpl.sort(object : ResultListener {
            override fun success(bean: Any) {
                // Appends behind the local first entry, so server categories start at index 1.
                sortAdapter.addData(bean as ArrayList<Sort>)
            }

            override fun error(error: String) {
                toast(error)
            }
        })
        loadGames(1)
    }

    private fun loadGames(p: Int) {
        val sort = sortAdapter.data[selected]
        // The Sort captured here is compared by identity when the answer arrives, so answers for a
        // category the user has left, or arriving after the view is destroyed, are dropped.
        val show = { list: List<Game>, current: Int, max: Int ->
            if (sort === sortAdapter.data[selected] && view != null) {
                // Only a first page clears the list, so a pull-up appends while a refresh or
                // category change starts over.
                if (current == 1) games.clear()
                games.addAll(list)
                gameAdapter.notifyDataSetChanged()
                page = current
                maxPage = max
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh)!!.apply {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }
        if (selected == 0) {
            // The server answers the page after the one served (p + 1).
            GameRequest.chosen(p) { show(it.list, it.p - 1, it.max_p) }
        } else {
            // A category id that is not a number is sent as 0.
            GameImpl.sortGame(sort.id.toIntOrNull() ?: 0, p, object : ResultListener {
                override fun success(beans: Any, p: Int, max: Int) {
                    show(beans as ArrayList<Game>, p, max)
                }

                override fun error(error: String) {
                    toast(error)
                }
            })
        }
    }

    inner class SortAdapter : BaseQuickAdapter<Sort, BaseViewHolder>(R.layout.item_sort_left) {
        override fun convert(holder: BaseViewHolder, item: Sort) {
            val text = holder.getView<TextView>(R.id.tvName)
            text.text = item.name
            // The highlight compares the row's position with selected, which is why a category tap
            // redraws every row with notifyDataSetChanged.
            val on = holder.layoutPosition == selected
            text.setTextColor(if (on) resources.getColor(R.color.colorPrimary) else Color.parseColor("#888888"))
            text.setBackgroundColor(if (on) Color.WHITE else Color.parseColor("#F5F5F5"))
        }
    }
}
