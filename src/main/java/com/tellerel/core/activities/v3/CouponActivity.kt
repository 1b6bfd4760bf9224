/*
 * Shows a paged coupon centre: each row is a game with a horizontal strip of its coupons, and each
 * coupon has a claim button. initData asks WealRequest for one page, writes the result into beans
 * (the list MainAdapter was built with), and stores the next page number and page count in p and
 * max. The first load and pull-to-refresh ask for page 1, which replaces the list; load-more asks
 * for p. An AppBarLayout listener restyles the status bar, icon and title as the header collapses
 * or expands.
 */
package com.tellerel.core.activities.v3

import android.graphics.Color
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.appbar.AppBarLayout
import com.elvonex.atools.util.AView
import com.elvonex.atools.util.getStatusBarHeight
import com.elvonex.atools.util.setMargins
import com.elvonex.core.beans.Coupon
import com.elvonex.core.beans.CouponGame
import com.elvonex.core.requests.WealRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.GameDetailActivity.AppBarLayoutStateChangeListener
import com.tellerel.core.activities.GameDetailActivity.AppBarLayoutStateChangeListener.State
import com.tellerel.core.activities.MyCouponActivity
import com.tellerel.core.databinding.ItemCouponBinding
import com.tellerel.core.databinding.ItemCouponItemBinding
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startGameDetailActivity
import kotlinx.android.synthetic.main.activity_coupon.*
import org.jetbrains.anko.setBackgroundColorResource
import org.jetbrains.anko.setTextColorResource

class CouponActivity : BaseActivity() {
    /**
     * Passed to MainAdapter as its data; on page 1, initData clears it before adding the new page.
     */
    private val beans = arrayListOf<CouponGame>()
    private val adapter = MainAdapter(R.layout.item_coupon, beans)
    /**
     * The page that the next load-more requests, taken from each response's newPage.
     */
    private var p = 1
    /**
     * Page count from the last response. The first response replaces this starting 2.
     */
    private var max = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon)
        initView()
    }

    private fun initView() {
        tvMy.setOnClickListener {
            internalStartActivity(MyCouponActivity::class.java)
        }
        initData(1)
        srlRoot.setOnRefreshListener {
            initData(1)
        }
        close.setOnClickListener { finish() }
        srlRoot.setEnableLoadMore(true)
        // Load-more runs only when the user pulls up the footer, not on reaching the end of the
        // list.
        srlRoot.setEnableAutoLoadMore(false)
        srlRoot.setOnLoadMoreListener {
            // Each pull asks for the page the previous response handed back, so successive pulls
            // walk forward.
            initData(p)
        }

        rvList.adapter = adapter
        adapter.setEmptyView(R.layout.empty)

        // A top margin the height of the status bar keeps the toolbar below the status bar.
        toolbar.setMargins(0, getStatusBarHeight(this), 0, 0)
        appbar.addOnOffsetChangedListener(object : AppBarLayoutStateChangeListener() {

            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // EXPANDED passes false to AView.setStatusBar, tints the icon white and blanks the
                // title. COLLAPSED and INTERMEDIATE share one styling: they pass true, use font_33
                // and show the title.
                when (state) {
                    State.EXPANDED -> {
                        AView.setStatusBar(this@CouponActivity, false)
                        (closeImg.drawable as VectorDrawable).setTint(Color.WHITE)
                        tvTitle.text = ""
                        tvTitle.setTextColorResource(R.color.white)
                        tvMy.setTextColorResource(R.color.white)
                        // Only the expanded branch sets the app bar background.
                        appbar.setBackgroundColorResource(R.color.bg_f8)
                    }
                    State.COLLAPSED -> {
                        AView.setStatusBar(this@CouponActivity, true)
                        (closeImg.drawable as VectorDrawable).setTint(resources.getColor(R.color.font_33))
                        tvTitle.text = getString(R.string.couponCenter)
                        tvTitle.setTextColorResource(R.color.font_33)
                        tvMy.setTextColorResource(R.color.font_33)
                    }
                    State.INTERMEDIATE -> {
                        AView.setStatusBar(this@CouponActivity, true)
                        (closeImg.drawable as VectorDrawable).setTint(resources.getColor(R.color.font_33))
                        tvTitle.text = getString(R.string.couponCenter)
                        tvTitle.setTextColorResource(R.color.font_33)
                        tvMy.setTextColorResource(R.color.font_33)
                    }
                }
            }
        })
    }

    private fun initData(pageNum: Int) {
        // The callback updates both the refresh and the load-more indicator, whichever of them
        // started the call.
        WealRequest.coupons(pageNum) { newPage, newMax, data ->
            if (pageNum == 1) {
                // A page-1 result replaces the rows instead of appending, so a refresh doesn't
                // duplicate them.
                beans.clear()
            }
            adapter.addData(data)
            this.p = newPage
            // Example: max 3 with newPage 4 gives max < p, so load-more ends; with newPage 3 it
            // stays on.
            this.max = newMax
            srlRoot.finishRefresh()
            // Past the last page the footer says so and stops asking.
            srlRoot.finishLoadMore(0, true, max < p)
        }
    }

    inner class MainAdapter(layoutId: Int, beans: ArrayList<CouponGame>) :
        BaseQuickAdapter<CouponGame, BaseDataBindingHolder<ItemCouponBinding>>(layoutId, beans) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemCouponBinding>,
            item: CouponGame
        ) {
            // The detail link's visibility follows whether the game name differs from that
            // literal.
            holder.getView<View>(R.id.tvDetail).setVisibility(item.name != "通用券")
            holder.dataBinding?.data = item
            // Each bind builds a fresh adapter and layout manager over this row's own list, so a
            // recycled holder shows no coupons from the previous game.
            val adapter = CouponAdapter(R.layout.item_coupon_item, item.list)
            val ll = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.dataBinding?.apply {
                rvList.layoutManager = ll
                rvList.adapter = adapter
            }
            holder.dataBinding?.tvDetail?.setOnClickListener {
                startGameDetailActivity(item.gid)
            }
        }
    }

    /**
     * Inner, so the claim callback can call the activity's getString.
     */
    inner class CouponAdapter(layoutId: Int, beans: ArrayList<Coupon>) :
        BaseQuickAdapter<Coupon, BaseDataBindingHolder<ItemCouponItemBinding>>(layoutId, beans) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemCouponItemBinding>,
            item: Coupon
        ) {
            holder.dataBinding?.data = item
            holder.dataBinding?.get?.setOnClickListener {
                // A successful claim only shows a toast; the list isn't reloaded.
                WealRequest.getCoupon(item.id.toInt()) {
                    toast(getString(R.string.getSuccess))
                }
            }
        }
    }
}
