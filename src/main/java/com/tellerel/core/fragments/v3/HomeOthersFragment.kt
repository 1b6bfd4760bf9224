package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.requests.HomeRequest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GameListBorderAdapter

/**
 * A home tab of any other type: the games `app/index` lists for that type (`HomeRequest.others`);
 * pull to refresh, paging by the server's next page and max_p.
 */
class HomeOthersFragment : Fragment() {
    private val games = ArrayList<Game>()
    private val adapter = GameListBorderAdapter(R.layout.item_game_border, games)
    private var next = 1
    private var max = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val refresh = view.findViewById<SmartRefreshLayout>(R.id.root)!!
        refresh.setOnRefreshListener { load(1) }
        refresh.setOnLoadMoreListener { if (next > max) refresh.finishLoadMoreWithNoMoreData() else load(next) }
        load(1)
    }

    private fun load(p: Int) {
        HomeRequest.others(p, requireArguments().getInt("type")) {
            if (p == 1) games.clear()
            games.addAll(it.list)
            adapter.notifyDataSetChanged()
            next = it.p
            max = it.max_p
            view?.findViewById<SmartRefreshLayout>(R.id.root)?.run {
                finishRefresh()
                finishLoadMore()
            }
        }
    }

    companion object {
        fun getNewInstance(top: IndexTop) = HomeOthersFragment().apply {
            arguments = Bundle().apply {
                putInt("type", top.type)
                putString("name", top.name)
            }
        }
    }
}
