package com.tellerel.core.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R

/** A game's tags as solid chips in one row. */
class BqSoildAdapter(layout: Int, data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layout, data?.toMutableList() ?: arrayListOf()) {
    /**
     * Null tags give an empty list. toMutableList always copies, so the caller's list is never
     * changed.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvBq, item)
    }
}
