/*
 * Shows a paged, searchable and sortable list of deals with a header row of shortcuts and a
 * horizontal strip of top deals. The activity's sort, system, keyword and page fields feed
 * WealRequest.dealList. refresh() asks for page 1 and replaces both the top list and the rows,
 * while getData() appends the page named by page when the list's load-more module fires. The
 * header's sort menu, search box and clear icon change that state and call refresh(). Taps on a
 * row, its images or a top deal open BaseFragmentActivity with TYPE 9 and the deal id.
 */
package com.tellerel.core.activities.deal

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.AView
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Deal
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.WealRequest
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.SmallActivity
import com.tellerel.core.databinding.ItemDeallistTopItemBinding
import com.tellerel.core.databinding.ItemImagesBinding
import com.tellerel.core.dialog.listWindow
import com.tellerel.core.utils.dip
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.onLoginClick

class DealActivity : BaseActivity() {
    /**
     * Index chosen in the sort menu: 0 recentlyRelease, 1 priceAsc, 2 priceDesc. It is sent as is
     * to dealList and is public, so it can be set from outside before refresh().
     */
    var sort = 0
    /**
     * Sent with every request; nothing in this class changes it from 0.
     */
    private var system = 0
    /**
     * Search text from the header box. It changes only when the editor action fires or the clear
     * icon is tapped, so typing alone sends no request.
     */
    private var keyword = ""
    /**
     * Set from the p field of each answer; the load-more listener compares it with max, and
     * getData() requests it.
     */
    private var page = 1
    /**
     * Set from max_p of each answer. Example: after an answer with p 3 and max_p 2, max < page
     * holds, and the next load-more ends the list instead of requesting.
     */
    private var max = 1
    /**
     * Backs every TopAdapter built for the header; refresh() clears and refills it in place so
     * that shared reference stays valid.
     */
    private val top = arrayListOf<Deal>()
    /**
     * Backs adapter. After each refresh() index 0 is the header placeholder, and getData() appends
     * later pages after the existing rows.
     */
    private val beans = arrayListOf<Deal>()
    private val adapter = Adapter(beans)

    /**
     * Binds each image string into the item_images layout through its data binding; used by the
     * grid inside each deal row.
     */
    private inner class ImageAdapter(layout: Int, beans: ArrayList<String>) :
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemImagesBinding>>(layout, beans) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemImagesBinding>,
            item: String
        ) {
            holder.dataBinding?.apply {
                data = item
            }
        }
    }

    /**
     * Horizontal strip of top deals in the header; a tap opens the same TYPE 9 screen as a deal
     * row, keyed by the deal id.
     */
    private inner class TopAdapter(layout: Int, beans: ArrayList<Deal>) :
        BaseQuickAdapter<Deal, BaseDataBindingHolder<ItemDeallistTopItemBinding>>(layout, beans) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemDeallistTopItemBinding>,
            item: Deal
        ) {
            holder.dataBinding?.apply {
                data = item
            }
            holder.itemView.setOnClickListener {
                internalStartActivity(
                    this@DealActivity,
                    BaseFragmentActivity::class.java,
                    arrayOf(
                        GlobalKeys.TYPE to 9,
                        GlobalKeys.KEY to item.id
                    )
                )
            }
        }
    }

    /**
     * Draws both the header (type 0) and the deal rows (type 1); LoadMoreModule supplies the
     * loadMoreModule that onCreate configures for paging.
     */
    inner class Adapter(beans: ArrayList<Deal>) :
        BaseMultiItemQuickAdapter<Deal, BaseViewHolder>(beans),
        LoadMoreModule {
        init {
            addItemType(0, R.layout.item_deallist_top)
            addItemType(1, R.layout.item_deallist)
        }

        /**
         * Each bind sets every listener and inner adapter again, so a recycled holder does not
         * keep listeners tied to an earlier item.
         */
        override fun convert(holder: BaseViewHolder, item: Deal) {
            when (holder.itemViewType) {
                0 -> {
                    holder.getView<View>(R.id.btSold).onLoginClick(this@DealActivity) {
                        internalStartActivity(this@DealActivity, SmallActivity::class.java, arrayOf())
                    }
                    holder.getView<View>(R.id.btHistory).onLoginClick(this@DealActivity) {
                        internalStartActivity(
                            this@DealActivity,
                            BaseFragmentActivity::class.java,
                            arrayOf(GlobalKeys.TYPE to 6)
                        )
                    }
                    holder.getView<TextView>(R.id.btDealKnow).setOnClickListener {
                        internalStartActivity(
                            this@DealActivity,
                            BrowserActivity::class.java,
                            arrayOf(
                                GlobalKeys.TITLE to getString(R.string.dealKnow),
                                GlobalKeys.LINK to "${Base.BASEURL}?ct=trade&ac=Notice&app=1"
                            )
                        )
                    }
                    holder.getView<View>(R.id.btService).onLoginClick(this@DealActivity) {
                        internalStartActivity(
                            this@DealActivity,
                            BrowserActivity::class.java,
                            arrayOf(
                                GlobalKeys.LINK to "${Base.BASEURLV3}/?ct=app&ac=kefu&token=${MMKVConsts.uid}&member_id=${MMKVConsts.sub}",
                                GlobalKeys.TITLE to getString(R.string.serviceCenter)
                            )
                        )
                    }
                    // A new TopAdapter is built on each header bind over the shared top list, so
                    // the notifyDataSetChanged in refresh() shows the refilled strip.
                    holder.getView<RecyclerView>(R.id.rvTop).apply {
                        layoutManager =
                            LinearLayoutManager(this@DealActivity, RecyclerView.HORIZONTAL, false)
                        adapter = TopAdapter(R.layout.item_deallist_top_item, this@DealActivity.top)
                    }
                    holder.getView<TextView>(R.id.tvSort).apply {
                        setOnClickListener {
                            val list = arrayListOf(
                                getString(R.string.recentlyRelease),
                                getString(R.string.priceAsc),
                                getString(R.string.priceDesc)
                            )
                            listWindow(
                                this@DealActivity,
                                list
                            ) {
                                // Example: picking the third entry sets sort to 2, shows the
                                // priceDesc label and reloads from page 1.
                                sort = it;text = list[it];refresh()
                            }
                                .showAsDropDown(this, 0, dip(this@DealActivity, 10))
                        }
                    }
                    holder.getView<EditText>(R.id.etSearch).apply {
                        val close = holder.getView<ImageView>(R.id.ivClose)
                        // Any editor action, such as the keyboard's search key, commits the text;
                        // returning true consumes the event.
                        setOnEditorActionListener { _, _, _ ->
                            keyword = text.toString()
                            refresh()
                            true
                        }
                        // Clearing resets both the keyword and the box before reloading, so the
                        // next request carries an empty keyword.
                        close.setOnClickListener {
                            keyword = ""
                            setText("")
                            refresh()
                        }
                    }
                }
                1 -> {
                    // Rows without images hide the grid entirely instead of showing an empty one.
                    holder.setText(R.id.tvName, item.name)
                        .setText(R.id.tvServer, item.sname)
                        .setText(R.id.tvTime, "${getString(R.string.postOn)} ${item.create_time}")
                        .setText(R.id.tvMoney, "¥${item.money}")
                        .setText(
                            R.id.tvAllMoney,
                            java.lang.String.format(getString(R.string.cumulativeRecharge, item.pay_money))
                        )
                        .setGone(R.id.rvImages, item.imgs.isEmpty())
                    holder.getView<ImageView>(R.id.ivIcon).loadImage(item.icon)
                    holder.getView<RecyclerView>(R.id.rvImages).apply {
                        // Three columns with scrolling turned off in both directions, so the grid
                        // does not scroll inside the row.
                        layoutManager = object : GridLayoutManager(this@DealActivity, 3) {
                            override fun canScrollHorizontally() = false
                            override fun canScrollVertically() = false
                        }
                        adapter = ImageAdapter(R.layout.item_images, item.imgs)
                    }
                    holder.itemView.setOnClickListener {
                        internalStartActivity(
                            this@DealActivity,
                            BaseFragmentActivity::class.java,
                            arrayOf(
                                GlobalKeys.TYPE to 9,
                                GlobalKeys.KEY to item.id
                            )
                        )
                    }
                    // Taps on the images of the grid open the same destination as taps on the row
                    // itself (TYPE 9 with the item id); the grid keeps the touches for its images.
                    (holder.getView<RecyclerView>(R.id.rvImages).adapter as ImageAdapter).setOnItemClickListener { _, _, _ ->
                        internalStartActivity(
                            this@DealActivity,
                            BaseFragmentActivity::class.java,
                            arrayOf(
                                GlobalKeys.TYPE to 9,
                                GlobalKeys.KEY to item.id
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Attaches the adapter and starts the first load. It then enables load-more, with
     * isEnableLoadMoreIfNotFullPage false so paging does not fire while the rows do not fill the
     * screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deal_v3)
        AView.setStatusBar(this, false)
        findViewById<RecyclerView>(R.id.rvList)!!.adapter = adapter
        refresh()
        with(adapter.loadMoreModule) {
            isEnableLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener {
                // Once the stored page is past max, loading is ended. The false argument keeps the
                // end footer visible. Otherwise the page's answer completes the loading.
                if (max < page) {
                    loadMoreEnd(false)
                } else {
                    getData()
                }
            }
        }

        // isRefreshing is set false as soon as refresh() returns; it does not wait for the
        // request's callback.
        findViewById<SwipeRefreshLayout>(R.id.srlRefresh)!!.setOnRefreshListener {
            refresh()
            findViewById<SwipeRefreshLayout>(R.id.srlRefresh)!!.isRefreshing = false
        }
    }


    /**
     * Reloads from page 1 with the current sort, system and keyword. Inside the callback, the
     * unqualified top, list, p and max_p come from the callback's receiver, which is why the
     * activity's own strip list is reached through this@DealActivity.
     */
    fun refresh() {
        WealRequest.dealList(sort, system, 1, keyword) {
            this@DealActivity.top.clear()
            beans.clear()
            this@DealActivity.top.addAll(top)
            // empty item that is rendered as the header row
            beans.add(Deal())
            beans.addAll(list)
            page = p
            max = max_p
            adapter.notifyDataSetChanged()
            // A new result set may load further pages again, even after the last one ended.
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Requests the page held in page and appends its rows. Unlike refresh(), it keeps the existing
     * rows and leaves top untouched.
     */
    private fun getData() {
        WealRequest.dealList(sort, system, page, keyword) {
            page = p
            max = max_p
            adapter.addData(list)
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

}
