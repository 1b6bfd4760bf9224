/*
 * Lists the user's bound coin per game in the shared welfare list layout, loaded in one request
 * without paging.
 */
package com.tellerel.core.activities

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.TiedMoney
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.utils.loadImage

/** The user's bound coin, per game (`UserImpl.tiedMoney`, `app/mybind`); one page. */
class TiedMoneyActivity : WealListActivity<TiedMoney>() {
    override val titleRes = R.string.weal_tied_money

    override fun load(page: Int) {
        UserImpl.tiedMoney(object : ResultListener {
            override fun success(bean: Any) {
                @Suppress("UNCHECKED_CAST")
                show(1, bean as List<TiedMoney>)
            }

            override fun error(error: String) {
                // show stops the refresh spinner on success, so on error it has to be stopped
                // here.
                srlRoot.isRefreshing = false
                toast(error)
            }
        })
    }

    override fun bind(holder: BaseViewHolder, item: TiedMoney) {
        holder.getView<ImageView>(R.id.ivIcon).loadImage(this, item.icon)
        // The row layout is shared, so the icon is made visible here.
        holder.setGone(R.id.ivIcon, false)
            .setText(R.id.tvTitle, item.name)
            .setText(R.id.tvContent, getString(R.string.weal_tied_money_left, item.money))
    }
}
