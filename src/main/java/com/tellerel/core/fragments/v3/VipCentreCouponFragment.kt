package com.tellerel.core.fragments.v3

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.VipCouponBean
import com.elvonex.core.impls.VipImpl
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentVipcentreBinding
import com.tellerel.core.databinding.ItemVipcentreContentBinding

/** The VIP centre's coupon tab (nav position 3): VIP coupon groups, a search box, claim per coupon. */
class VipCentreCouponFragment : VipCentreListFragment<VipCouponBean>() {
    companion object {
        fun newInstance(type: Int) = VipCentreCouponFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }

    override fun load(keyword: String?, listener: (ArrayList<VipCouponBean>?) -> Unit) =
        VipImpl.getVipCoupon(keyword, 1) { listener(it?.data) }

    override fun searchWatcher(binding: FragmentVipcentreBinding) =
        VipCentreCouponSearchWatcher(binding.heade.etSearch, this, binding.heade.ivClean)

    override fun bindGroup(holder: BaseDataBindingHolder<ItemVipcentreContentBinding>, item: VipCouponBean) {
        holder.dataBinding?.apply {
            tvTitle.text = item.title
            rvList.adapter = VipCouponItemAdapter(this@VipCentreCouponFragment, holder, R.layout.item_vipcentre_content_coupon, item.list)
        }
    }
}
