package com.tellerel.core.activities

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R

/**
 * A list page of the welfare area (tasks aside): back, title, an optional head line and right-hand
 * action, and a list that pages by the server's `p` (the next page) and `max_p`.
 */
abstract class WealListActivity<T> : BaseActivity() {
    protected val beans = arrayListOf<T>()
    protected val adapter = RowAdapter()
    /**
     * p is the next page to request, not the page on screen. show sets it from the server's
     * answer.
     */
    protected var p = 1
    lateinit var tvHead: TextView
    lateinit var tvRight: TextView
    lateinit var srlRoot: SwipeRefreshLayout
    lateinit var rvList: RecyclerView

    abstract val titleRes: Int

    /** Asks the server for page [page]; the answer goes to [show]. */
    abstract fun load(page: Int)

    abstract fun bind(holder: BaseViewHolder, item: T)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weal_list)
        findViewById<TextView>(R.id.tvTitle)!!.setText(titleRes)
        findViewById<TextView>(R.id.close)!!.setOnClickListener { finish() }
        tvHead = findViewById<TextView>(R.id.tvHead)!!
        tvRight = findViewById<TextView>(R.id.tvRight)!!
        srlRoot = findViewById<SwipeRefreshLayout>(R.id.srlRoot)!!
        rvList = findViewById<RecyclerView>(R.id.rvList)!!
        rvList.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        srlRoot.setOnRefreshListener { refresh() }
        // Load-more asks for p, as left by the last show.
        adapter.loadMoreModule.setOnLoadMoreListener { load(p) }
        refresh()
    }

    open fun refresh() {
        // A refresh always restarts at page 1.
        load(1)
    }

    /** Shows page [page] of the list; [next] is the page to ask for next, [max] the last one. */
    fun show(page: Int, list: List<T>, next: Int = 2, max: Int = 1) {
        // Page 1 replaces the rows and later pages append.
        if (page == 1) beans.clear()
        beans.addAll(list)
        adapter.notifyDataSetChanged()
        srlRoot.isRefreshing = false
        p = next
        // Paging ends once next passes max. For example next 3 with max 2 ends it, next 2 with max
        // 5 allows more, and the defaults (2, 1) end it at once.
        if (max < next) adapter.loadMoreModule.loadMoreEnd(true) else adapter.loadMoreModule.loadMoreComplete()
    }

    inner class RowAdapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_weal_row, beans), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: T) {
            // tvRight is hidden on every row before bind, so a recycled row never keeps it. bind
            // shows it where needed.
            holder.setGone(R.id.tvRight, true)
            bind(holder, item)
        }
    }
}
