/*
 * Shows a list of text rows for one coupon. onCreate reads the coupon_id extra and calls initView,
 * which sets up the list, its spacing and its empty view, then loads data through getData. getData
 * passes the id to WealRequest.couponDetail and adds the returned strings to beans. The adapter
 * holds the same beans list, so rows change only after notifyDataSetChanged.
 */
package com.tellerel.core.activities

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.requests.WealRequest
import com.tellerel.core.R
import com.tellerel.core.adapters.decoration.SpacesItemDecoration
import com.tellerel.core.databinding.ItemCouponDetailBinding
import kotlinx.android.synthetic.main.activity_coupon_detail.*

class CouponDetailActivity : BaseActivity() {
    private val beans = arrayListOf<String>()
    // Built over the same beans instance, so getData can fill beans directly and only needs to
    // notify the adapter.
    private val adapter = MyAdapter(R.layout.item_coupon_detail, beans)
    private var coupon_id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_detail)
        // The cast throws when the extra is absent, so callers must always pass coupon_id.
        coupon_id = intent.getStringExtra("coupon_id") as String
        initView()
    }

    private fun initView() {
        coupon_detail_list.adapter = adapter
        coupon_detail_list.addItemDecoration(SpacesItemDecoration(5f))
        adapter.setEmptyView(R.layout.empty)
        refresh()
        getData()
    }

    fun getData() {
        WealRequest.couponDetail(coupon_id) {
            // Items are appended to what beans already holds; nothing clears it first.
            beans.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    fun refresh() {

    }

    private inner class MyAdapter(layout: Int, data: ArrayList<String>) :
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemCouponDetailBinding>>(layout, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemCouponDetailBinding>, item: String) {
            // Binds the string to the layout's data variable; when dataBinding is null the row is
            // left unbound.
            holder.dataBinding?.data = item
        }
    }
}
