package com.tellerel.core.uis

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The lists' load-more row: BRVAH's own, with its root tagged, because adapters whose holders are
 * BaseDataBindingHolder bind every row with DataBindingUtil.bind, which refuses an untagged view
 * (the mapper gives it an empty binding).
 */
class LoadMoreView : BaseLoadMoreView() {
    private val simple = SimpleLoadMoreView()

    override fun getRootView(parent: ViewGroup): View = simple.getRootView(parent).apply { tag = "layout/brvah_quick_view_load_more_0" }

    override fun getLoadingView(holder: BaseViewHolder): View = simple.getLoadingView(holder)

    override fun getLoadComplete(holder: BaseViewHolder): View = simple.getLoadComplete(holder)

    override fun getLoadEndView(holder: BaseViewHolder): View = simple.getLoadEndView(holder)

    override fun getLoadFailView(holder: BaseViewHolder): View = simple.getLoadFailView(holder)
}
