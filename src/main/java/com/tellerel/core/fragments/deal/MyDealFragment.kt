/*
 * Shows the user's listings in a list and fetches the whole list again after each successful
 * delete. load always calls myDeal with the fixed arguments 0 and 1 and replaces the adapter data
 * with the answer, so reloads never append.
 */
package com.tellerel.core.fragments.deal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Deal
import com.elvonex.core.impls.WealImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.fragments.BaseFragment

/** My trades (BaseFragmentActivity type 6): the user's listings with their state; delete takes one down. */
class MyDealFragment : BaseFragment() {
    private val adapter = Adapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_my_deal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvList)!!.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MyDealFragment.adapter
        }
        // Registers the delete view so that taps on it reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tvDel)
        adapter.setOnItemChildClickListener { _, _, position ->
            WealImpl.dealDelete(adapter.data[position].id, object : ResultListener {
                override fun success(bean: Any) {
                    // The success value is toasted as it stands, then the list is fetched again
                    // instead of removing the row locally.
                    toast(bean)
                    load()
                }

                override fun error(error: String) {
                    toast(error)
                }
            })
        }
        load()
    }

    private fun load() {
        WealImpl.myDeal(0, 1, object : ResultListener {
            @Suppress("UNCHECKED_CAST")
            override fun success(beans: Any, p: Int, max: Int) {
                // Skips the update when the fragment is no longer attached.
                if (isAdded) adapter.setList(beans as ArrayList<Deal>)
            }
        })
    }

    private class Adapter : BaseQuickAdapter<Deal, BaseViewHolder>(R.layout.item_my_deal) {
        override fun convert(holder: BaseViewHolder, item: Deal) {
            // Status 1 picks the first status label; every other value, including unknown ones,
            // picks the second.
            holder.setText(R.id.tvName, item.name)
                .setText(R.id.tvMoney, "¥${item.money}")
                .setText(R.id.tvStatus, if (item.status == 1) "已售出" else "出售中")
        }
    }
}
