/*
 * Binds each coupon Item of one outer row and styles the claim button from item.status. A click
 * claims the coupon through VipImpl.setVipHeaderItem with the fragment's type and the item id. On
 * a non-empty reply, the coupon's status in fragment.datas becomes 1 and its row is redrawn, so
 * convert runs again and shows it as claimed.
 */
package com.tellerel.core.fragments.v3

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.VipCouponBean
import com.elvonex.core.impls.VipImpl
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemVipcentreContentBinding
import com.tellerel.core.databinding.ItemVipcentreContentCouponBinding

class VipCouponItemAdapter(
    private val fragment: VipCentreCouponFragment,
    // holder of the outer row whose coupon list this adapter shows
    private val holder: BaseDataBindingHolder<ItemVipcentreContentBinding>,
    layoutResId: Int,
    data: ArrayList<VipCouponBean.Item>?
) : BaseQuickAdapter<VipCouponBean.Item, BaseDataBindingHolder<ItemVipcentreContentCouponBinding>>(layoutResId, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemVipcentreContentCouponBinding>, item: VipCouponBean.Item) {
        holder.dataBinding?.run {
            data = item
            // Status 0 is claimable and 1 is claimed. Any other value, such as 2, keeps the claim
            // text but shows a grey, disabled button over the claimed background.
            when (item.status) {
                0 -> {
                    tvGet.text = "领取"
                    tvGet.setTextColor(Color.parseColor("#4F3200"))
                    tvGet.isEnabled = true
                    tvGet.setBackgroundResource(R.drawable.bg_btn_open)
                    imgBG.setBackgroundResource(R.drawable.bg_item_vip_coupon_get)
                }
                1 -> {
                    tvGet.text = "已领取"
                    tvGet.setTextColor(Color.parseColor("#666666"))
                    tvGet.isEnabled = false
                    tvGet.setBackgroundResource(R.drawable.bg_btn_unopen)
                    imgBG.setBackgroundResource(R.drawable.bg_item_vip_coupon_getd)
                }
                else -> {
                    tvGet.text = "领取"
                    tvGet.setTextColor(Color.parseColor("#666666"))
                    tvGet.isEnabled = false
                    tvGet.setBackgroundResource(R.drawable.bg_btn_unopen)
                    imgBG.setBackgroundResource(R.drawable.bg_item_vip_coupon_getd)
                }
            }
            // Set on every bind, so a recycled row's listener always refers to the item it now
            // shows.
            tvGet.setOnClickListener {
                VipImpl.setVipHeaderItem(fragment.type, item.id) {
                    // A non-empty result means the claim succeeded; the outer holder's position
                    // picks the row in fragment.datas and the inner holder's position picks the
                    // coupon, so both must still match the data when the callback runs.
                    if (!TextUtils.isEmpty(it)) {
                        fragment.datas!![this@VipCouponItemAdapter.holder.position].list!![holder.position].status = 1
                        // Redraws only this coupon's row in the inner list; the outer row is not
                        // notified.
                        notifyItemChanged(holder.position)
                    }
                }
            }
        }
    }
}
