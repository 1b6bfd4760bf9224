/*
 * Shows one server-sorted game list chosen by the caller's extras: the type goes to every
 * otherSort request and the name becomes the title. load replaces the games on page 1 and appends
 * otherwise, keeping the server's next and max page numbers that the load-more listener compares.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elvonex.core.beans.Game
import com.elvonex.core.requests.GameRequest
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.databinding.ActivityOtherSortBinding

/**
 * One list of games by `GameRequest.otherSort`: extra "type" ("21" new, "22" hot, "23" discounted,
 * or a category id) under the title "name"; pull to refresh, paging by the server's page numbers.
 */
class OtherSortActivity : BaseActivity() {
    private lateinit var binding: ActivityOtherSortBinding
    private val games = ArrayList<Game>()
    private val adapter = GameListBorderAdapter(R.layout.item_game_border, games)
    private var type = ""
    private var next = 1
    private var max = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherSortBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // The extra is read with get and toString, so a type value that is not a string still
        // works; a missing one becomes an empty string.
        type = intent.extras?.get("type")?.toString() ?: ""
        binding.titleView.title.text = intent.getStringExtra("name")
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        adapter.loadMoreModule.setOnLoadMoreListener {
            if (next > max) adapter.loadMoreModule.loadMoreEnd() else load(next)
        }
        refresh().setOnRefreshListener { load(1) }
        load(1)
    }

    /**
     * The binding's root view is the swipe-refresh layout.
     */
    private fun refresh(): SwipeRefreshLayout = binding.root

    private fun load(p: Int) {
        GameRequest.otherSort(type, p) { nextPage, maxPage, data ->
            if (p == 1) games.clear()
            games.addAll(data)
            adapter.notifyDataSetChanged()
            next = nextPage
            max = maxPage
            refresh().isRefreshing = false
            // Load-more is marked complete on every reply; the end is reported only on the next
            // scroll, once next exceeds max.
            adapter.loadMoreModule.loadMoreComplete()
        }
    }
}
