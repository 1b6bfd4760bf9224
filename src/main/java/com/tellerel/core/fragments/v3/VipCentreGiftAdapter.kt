/*
 * Binds each gift of one outer list item to a nested row, and styles its claim button by the
 * gift's status. Tapping the button calls VipImpl.setVipHeaderItem with the fragment's type and
 * the gift id. Any non-null reply is shown in a dialog. For a claimable gift, a non-empty reply
 * also marks the matching entry in fragment.datas as claimed and redraws the row. parentHolder's
 * position picks the gift's group in fragment.datas, so that list must follow the outer list's
 * order.
 */
package com.tellerel.core.fragments.v3

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.VipCentreBottomBean
import com.elvonex.core.impls.VipImpl
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemVipcentreContent1Binding
import com.tellerel.core.databinding.ItemVipcentreContentBinding
import com.tellerel.core.dialog.showSimpleDialog

class VipCentreGiftAdapter(
    private val fragment: VipCentreFragment,
    private val parentHolder: BaseDataBindingHolder<ItemVipcentreContentBinding>,
    layoutResId: Int,
    list: ArrayList<VipCentreBottomBean.Gift>
) :
    BaseQuickAdapter<VipCentreBottomBean.Gift, BaseDataBindingHolder<ItemVipcentreContent1Binding>>(
        layoutResId,
        list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemVipcentreContent1Binding>,
        item: VipCentreBottomBean.Gift
    ) {
        // These holders are never handed back for reuse, so each one keeps the binding and click
        // listener set for its own gift.
        holder.setIsRecyclable(false)
        holder.dataBinding?.data = item
        holder.dataBinding?.let {
            // 0: can be claimed, 1: already claimed, anything else: not available
            when (item.status) {
                0 -> {
                    it.tvGet.text = "领取"
                    it.tvGet.setTextColor(Color.parseColor("#4F3200"))
                    it.tvGet.isEnabled = true
                    it.tvGet.setBackgroundResource(R.drawable.bg_btn_open)
                }
                1 -> {
                    it.tvGet.text = "已领取"
                    it.tvGet.setTextColor(Color.parseColor("#666666"))
                    // Claimed buttons stay enabled, so tapping one can still fetch and show the
                    // reply; only the else branch disables the button.
                    it.tvGet.isEnabled = true
                    it.tvGet.setBackgroundResource(R.drawable.bg_btn_unopen)
                }
                else -> {
                    it.tvGet.text = "未领取"
                    it.tvGet.setTextColor(Color.parseColor("#666666"))
                    it.tvGet.isEnabled = false
                    it.tvGet.setBackgroundResource(R.drawable.bg_btn_unopen)
                }
            }
            it.tvGet.setOnClickListener { _ ->
                if (item.status == 0) {
                    VipImpl.setVipHeaderItem(fragment.type, item.id) { value ->
                        if (!value.isNullOrEmpty()) {
                            // Both positions index the fragment's data. For example, the third
                            // gift of the second group sets datas[1].list[2].status to 1.
                            fragment.datas!![parentHolder.position].list!![holder.position].status =
                                1
                            // Redrawing runs convert again for this row, which switches the button
                            // to the claimed style if the bound item now reads status 1.
                            notifyItemChanged(holder.position)
                        }
                        // A null reply shows nothing. An empty reply still opens a dialog but
                        // leaves the gift unclaimed.
                        if (value != null) {
                            fragment.showSimpleDialog("查看结果", value, "确定")
                        }
                    }
                } else {
                    // Only claimed gifts reach this branch, because the button for any other
                    // status is disabled. The reply is shown, but the stored status is left
                    // unchanged.
                    VipImpl.setVipHeaderItem(fragment.type, item.id) { value ->
                        if (value != null) {
                            fragment.showSimpleDialog("查看结果", value, "确定")
                        }
                    }
                }
            }
        }
    }
}
