package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.VipCentreBottomBean
import com.elvonex.core.impls.VipImpl
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentVipcentreBinding
import com.tellerel.core.databinding.ItemVipcentreContentBinding
import com.tellerel.core.fragments.BaseFragment

/** The VIP centre's gift tab (nav position 0): VIP gift groups, a search box, claim per gift. */
class VipCentreFragment : BaseFragment() {
    var type: Int = 0
    var datas: ArrayList<VipCentreBottomBean>? = arrayListOf()
    private var keyword: String? = null
    private lateinit var binding: FragmentVipcentreBinding

    companion object {
        fun newInstance(type: Int): VipCentreFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = VipCentreFragment()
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
        binding.heade.etSearch.addTextChangedListener(HeaderSearchWatcher(binding.heade.etSearch, this, binding.heade.ivClean))
        binding.heade.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) getData1(v.text.toString().trim())
            false
        }
        binding.heade.ivClean.setOnClickListener { binding.heade.etSearch.setText("") }
        binding.swipe.setOnRefreshListener { getData1(keyword) }
        getData1(null)
    }

    val adapter = object : BaseQuickAdapter<VipCentreBottomBean, BaseDataBindingHolder<ItemVipcentreContentBinding>>(R.layout.item_vipcentre_content) {
        override fun convert(holder: BaseDataBindingHolder<ItemVipcentreContentBinding>, item: VipCentreBottomBean) {
            holder.dataBinding?.apply {
                tvTitle.text = item.title
                rvList.layoutManager = LinearLayoutManager(context)
                rvList.adapter = VipCentreGiftAdapter(this@VipCentreFragment, holder, R.layout.item_vipcentre_content1, item.list ?: arrayListOf())
            }
        }
    }

    fun getData1(keyword: String?) {
        this.keyword = keyword
        VipImpl.getVipGift(keyword, 1) {
            binding.swipe.isRefreshing = false
            if (it != null) {
                datas = it.data
                adapter.setNewInstance(it.data)
            }
        }
    }
}
