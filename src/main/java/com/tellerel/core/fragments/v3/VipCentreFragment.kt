package com.tellerel.core.fragments.v3

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.VipCentreBottomBean
import com.elvonex.core.impls.VipImpl
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentVipcentreBinding
import com.tellerel.core.databinding.ItemVipcentreContentBinding

/** The VIP centre's gift tab (nav position 0): VIP gift groups, a search box, claim per gift. */
class VipCentreFragment : VipCentreListFragment<VipCentreBottomBean>() {
    companion object {
        fun newInstance(type: Int) = VipCentreFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }

    override fun load(keyword: String?, listener: (ArrayList<VipCentreBottomBean>?) -> Unit) =
        VipImpl.getVipGift(keyword, 1) { listener(it?.data) }

    override fun searchWatcher(binding: FragmentVipcentreBinding) =
        HeaderSearchWatcher(binding.heade.etSearch, this, binding.heade.ivClean)

    override fun bindGroup(holder: BaseDataBindingHolder<ItemVipcentreContentBinding>, item: VipCentreBottomBean) {
        holder.dataBinding?.apply {
            tvTitle.text = item.title
            rvList.adapter = VipCentreGiftAdapter(this@VipCentreFragment, holder, R.layout.item_vipcentre_content1, item.list ?: arrayListOf())
        }
    }
}
