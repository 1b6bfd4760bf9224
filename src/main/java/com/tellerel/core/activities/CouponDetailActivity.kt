package com.tellerel.core.activities

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.ui.ArcButton
import com.elvonex.core.beans.MyCoupon
import com.elvonex.core.requests.WealRequest
import com.tellerel.core.R
import com.tellerel.core.adapters.decoration.SpacesItemDecoration
import com.tellerel.core.databinding.ItemCouponDetailBinding
import com.tellerel.core.databinding.ItemMycouponBinding
import kotlinx.android.synthetic.main.activity_coupon_detail.*

class CouponDetailActivity : BaseActivity() {
    private val beans = arrayListOf<String>()
    // The adapter wraps beans itself, so adding to the list and notifying is enough to update the
    // rows.
    private val adapter = MyAdapter(R.layout.item_coupon_detail, beans)
    private var coupon_id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_detail)
        // The cast throws if the launching intent carries no "coupon_id" extra, so callers must
        // always supply it.
        coupon_id = intent.getStringExtra("coupon_id") as String
        initView()
    }

    private fun initView() {
        coupon_detail_list.adapter = adapter
        coupon_detail_list.addItemDecoration(SpacesItemDecoration(5f))
        // The empty layout shows whenever beans holds nothing, including before the first response
        // arrives.
        adapter.setEmptyView(R.layout.empty)
        refresh()
        getData()
    }

    fun getData() {
        WealRequest.couponDetail(coupon_id) {
            // Results are appended, not replaced: calling getData again without clearing beans
            // shows every entry twice.
            beans.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    fun refresh() {

    }

    private inner class Adapter(i: Int, beans: ArrayList<MyCoupon>) :
        BaseQuickAdapter<MyCoupon, BaseDataBindingHolder<ItemMycouponBinding>>(i, beans), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemMycouponBinding>, item: MyCoupon) {
            holder.dataBinding?.data = item
            val tvStatus = holder.getView<ArcButton>(R.id.tvStatus)
            val v1 = holder.getView<View>(R.id.v1)
            // Status is compared against localized strings, so the match depends on the server
            // returning text in the same language as the app resources.
            when (item.status) {
                getString(R.string.unUse) -> {
                    v1.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
                    tvStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }
                getString(R.string.used) -> {
                    v1.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
                    tvStatus.setBackgroundColor(Color.parseColor("#CCCCCC"))
                }
                getString(R.string.expired) -> {
                    v1.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E5E5E5"))
                    tvStatus.setBackgroundColor(Color.parseColor("#CCCCCC"))
                }
                else -> {
                    v1.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
                    tvStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }
            }
        }
    }

    private inner class MyAdapter(i: Int, data: ArrayList<String>) :
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemCouponDetailBinding>>(i, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemCouponDetailBinding>, item: String) {
            holder.dataBinding?.data = item
        }
    }
}
