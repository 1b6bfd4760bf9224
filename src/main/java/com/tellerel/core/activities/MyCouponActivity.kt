/*
 * Pages through the user's coupons into a pull-to-refresh list. getData fetches a page, replaces
 * the list on page 1 and appends otherwise, then stores the page numbers the server reports so the
 * load-more listener knows whether to ask again. Rows are drawn by data binding and coloured by
 * their status text, and tapping a row opens the coupon's detail with its id.
 */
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
import com.tellerel.core.databinding.ItemMycouponBinding
import org.jetbrains.anko.startActivity

/**
 * My coupons (`WealRequest.myCoupon`, the unused ones, type 0), paged; a coupon opens its rules in
 * CouponDetailActivity.
 */
class MyCouponActivity : BaseActivity() {
    /**
     * Must stay declared before adapter, which is built around this same list; property
     * initializers run in order, so reordering would hand the adapter a null list.
     */
    private val beans = arrayListOf<MyCoupon>()
    private val adapter = Adapter(R.layout.item_mycoupon, beans)
    /**
     * p is the page the next load-more asks for, as returned by the last response; once max < p,
     * for example p = 3 with max = 2, loading more is ended instead.
     */
    private var p = 1
    private var max = 1
    private lateinit var root: androidx.swiperefreshlayout.widget.SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mycoupon)
        root = findViewById(R.id.root)!!
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList)!!.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        root.setOnRefreshListener { getData(1) }
        adapter.loadMoreModule.setOnLoadMoreListener {
            if (max < p) adapter.loadMoreModule.loadMoreEnd() else getData(p)
        }
        getData(1)
    }

    private fun getData(page: Int) {
        // The same callback serves refresh and load-more; the page argument, not the reply,
        // decides whether the old rows are dropped.
        WealRequest.myCoupon(0, page) { _p, _max, list ->
            if (page == 1) beans.clear()
            beans.addAll(list)
            adapter.notifyDataSetChanged()
            p = _p
            max = _max
            root.isRefreshing = false
            if (max < p) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
    }

    private inner class Adapter(layout: Int, beans: ArrayList<MyCoupon>) :
        BaseQuickAdapter<MyCoupon, BaseDataBindingHolder<ItemMycouponBinding>>(layout, beans), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemMycouponBinding>, item: MyCoupon) {
            holder.dataBinding?.data = item
            holder.itemView.setOnClickListener {
                startActivity<CouponDetailActivity>("coupon_id" to item.id)
            }
            val tvStatus = holder.getView<ArcButton>(R.id.tvStatus)
            val v1 = holder.getView<View>(R.id.v1)
            // Status is matched against the localized strings: unused and any unknown status keep
            // both the stripe and the badge in the primary colour, used greys only the badge, and
            // expired greys both.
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

}
