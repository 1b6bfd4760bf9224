/*
 * Shows an asset header above the gold record list. Two independent requests each fill one half of
 * the header text, while the base list loads the paged gold lines through load and draws each row
 * through bind.
 */
package com.tellerel.core.activities

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.requests.LiveRequest
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.utils.setVisibility

/**
 * My assets: points, coin and gold held (`UserRequest.myAssets`), diamonds (`LiveRequest.getWallet`),
 * and the gold in/out lines (`UserRequest.goldDetail`).
 */
class MyAssets1Activity : WealListActivity<GoldDetail>() {
    override val titleRes = R.string.weal_my_assets
    /**
     * Both halves start empty, and each callback writes assets + wallet, so the header is right
     * whichever request answers first. The wallet part carries a leading newline so it sits on a
     * second line.
     */
    private var assets = ""
    private var wallet = ""

    override fun refresh() {
        tvHead.setVisibility(true)
        UserRequest.myAssets {
            assets = getString(R.string.weal_assets_line, it.point, it.coin, it.gold)
            tvHead.text = assets + wallet
        }
        LiveRequest.getWallet {
            wallet = "\n" + getString(R.string.weal_wallet_line, it.zuan)
            tvHead.text = assets + wallet
        }
        super.refresh()
    }

    override fun load(page: Int) {
        UserRequest.goldDetail(this, page) { list, p, max -> show(page, list, p, max) }
    }

    override fun bind(holder: BaseViewHolder, item: GoldDetail) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvContent, item.time)
            .setText(R.id.tvRight, item.num)
            .setGone(R.id.tvRight, false)
    }
}
