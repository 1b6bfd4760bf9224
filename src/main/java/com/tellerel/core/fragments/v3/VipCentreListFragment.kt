package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentVipcentreBinding
import com.tellerel.core.databinding.ItemVipcentreContentBinding
import com.tellerel.core.fragments.BaseFragment

/**
 * What the VIP centre's gift and coupon tabs share: titled groups of [T] under a search box, with
 * refresh; each tab says how it loads ([load]), watches its search box and fills a group's list.
 */
abstract class VipCentreListFragment<T> : BaseFragment() {
    var type: Int = 0
    var datas: ArrayList<T>? = arrayListOf()
    private var keyword: String? = null
    private lateinit var binding: FragmentVipcentreBinding

    protected abstract fun load(keyword: String?, listener: (ArrayList<T>?) -> Unit)
    protected abstract fun searchWatcher(binding: FragmentVipcentreBinding): TextWatcher
    protected abstract fun bindGroup(holder: BaseDataBindingHolder<ItemVipcentreContentBinding>, item: T)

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
        binding.heade.etSearch.addTextChangedListener(searchWatcher(binding))
        binding.heade.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) getData(v.text.toString().trim())
            false
        }
        binding.heade.ivClean.setOnClickListener { binding.heade.etSearch.setText("") }
        binding.swipe.setOnRefreshListener { getData(keyword) }
        getData(null)
    }

    val adapter = object : BaseQuickAdapter<T, BaseDataBindingHolder<ItemVipcentreContentBinding>>(R.layout.item_vipcentre_content) {
        override fun convert(holder: BaseDataBindingHolder<ItemVipcentreContentBinding>, item: T) {
            holder.dataBinding?.rvList?.layoutManager = LinearLayoutManager(context)
            bindGroup(holder, item)
        }
    }

    fun getData(keyword: String?) {
        this.keyword = keyword
        load(keyword) {
            binding.swipe.isRefreshing = false
            if (it != null) {
                datas = it
                adapter.setNewInstance(it)
            }
        }
    }
}
