/*
 * Pages through the user's gift codes into a pull-to-refresh list, the same way as the coupon
 * list: getData replaces the rows on page 1, appends otherwise, and keeps the reported page
 * numbers that gate load-more. Each row offers copying its code, and a long press asks for
 * confirmation before deleting the gift on the server and then from the list.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Gift
import com.elvonex.core.requests.UserRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityMygiftBinding
import com.tellerel.core.utils.copy
import com.tellerel.core.utils.loadImage

/**
 * My gifts (`UserRequest.myGift`), paged: each code can be copied, and a long press deletes the
 * gift from the list (`myGiftDelete`).
 */
class MyGiftActivity : BaseActivity() {
    private lateinit var binding: ActivityMygiftBinding
    /**
     * Declared before adapter, because the inner Adapter passes this list to its superclass
     * constructor while it is being built, so the list must already be set.
     */
    private val beans = arrayListOf<Gift>()
    private val adapter = Adapter()
    /**
     * p holds the page the next load-more requests; when max < p the list reports its end instead.
     */
    private var p = 1
    private var max = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMygiftBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        binding.root.setOnRefreshListener { getData(1) }
        adapter.loadMoreModule.setOnLoadMoreListener {
            if (max < p) adapter.loadMoreModule.loadMoreEnd() else getData(p)
        }
        getData(1)
    }

    private fun getData(page: Int) {
        UserRequest.myGift(0, page) { _p, _max, list ->
            if (page == 1) beans.clear()
            beans.addAll(list)
            adapter.notifyDataSetChanged()
            p = _p
            max = _max
            binding.root.isRefreshing = false
            if (max < p) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
    }

    inner class Adapter : BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_weal_row, beans), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Gift) {
            holder.getView<ImageView>(R.id.ivIcon).loadImage(this@MyGiftActivity, item.icon)
            holder.setGone(R.id.ivIcon, false)
                .setText(R.id.tvTitle, item.game_name + " " + item.name)
                .setText(R.id.tvContent, getString(R.string.weal_gift_code, item.code))
                .setText(R.id.tvRight, getString(R.string.copy))
            holder.getView<android.view.View>(R.id.tvRight).setOnClickListener {
                // Copies the code and confirms with a toast; the row itself is not changed.
                item.code.copy()
                getString(R.string.copyGiftCode).toast()
            }
            holder.itemView.setOnLongClickListener {
                AlertDialog.Builder(this@MyGiftActivity)
                    .setMessage(R.string.weal_gift_delete)
                    .setPositiveButton(R.string.weal_delete) { _, _ ->
                        UserRequest.myGiftDelete(item.id) {
                            // Removal waits for the delete reply, and the whole list is redrawn
                            // because the position is not tracked.
                            beans.remove(item)
                            notifyDataSetChanged()
                        }
                    }
                    .setNegativeButton(R.string.weal_cancel, null)
                    .show()
                // Returning true consumes the long press so it does not also count as a click.
                true
            }
        }
    }
}
