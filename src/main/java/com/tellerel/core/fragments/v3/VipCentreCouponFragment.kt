package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.VipCouponBean
import com.elvonex.core.impls.VipImpl
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentVipcentreBinding
import com.tellerel.core.databinding.ItemVipcentreContentBinding
import com.tellerel.core.fragments.BaseFragment

/** The VIP centre's coupon tab (nav position 3): VIP coupon groups, a search box, claim per coupon. */
class VipCentreCouponFragment : BaseFragment() {
    var type: Int = 0
    var datas: ArrayList<VipCouponBean>? = arrayListOf()
    private var keyword: String? = null
    private lateinit var binding: FragmentVipcentreBinding

    companion object {
        fun newInstance(type: Int): VipCentreCouponFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = VipCentreCouponFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVipcentreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getInt("type") ?: 0
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        binding.heade.etSearch.addTextChangedListener(VipCentreCouponSearchWatcher(binding.heade.etSearch, this, binding.heade.ivClean))
        binding.heade.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) getData1(v.text.toString().trim())
            false
        }
        binding.heade.ivClean.setOnClickListener { binding.heade.etSearch.setText("") }
        binding.swipe.setOnRefreshListener { getData1(keyword) }
        getData1(null)
    }

    val adapter = object : BaseQuickAdapter<VipCouponBean, BaseDataBindingHolder<ItemVipcentreContentBinding>>(R.layout.item_vipcentre_content) {
        override fun convert(holder: BaseDataBindingHolder<ItemVipcentreContentBinding>, item: VipCouponBean) {
            holder.dataBinding?.apply {
                tvTitle.text = item.title
                rvList.layoutManager = LinearLayoutManager(context)
                rvList.adapter = VipCouponItemAdapter(this@VipCentreCouponFragment, holder, R.layout.item_vipcentre_content_coupon, item.list)
            }
        }
    }

    fun getData1(keyword: String?) {
        this.keyword = keyword
        VipImpl.getVipCoupon(keyword, 1) {
            binding.swipe.isRefreshing = false
            if (it != null) {
                datas = it.data
                adapter.setNewInstance(it.data)
            }
        }
    }
}
