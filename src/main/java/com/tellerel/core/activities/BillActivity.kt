/*
 * Lists the user's point records through the WealListActivity paging. `load` asks `UserImpl.bill`
 * for one page and passes the beans, with the returned page number and maximum, to `show`. `bind`
 * fills one row per `PointDetail` with its title, time and amount.
 */
package com.tellerel.core.activities

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.R

/** The bill: the user's points in and out (`UserImpl.bill`, `app/myorder`), newest first. */
class BillActivity : WealListActivity<PointDetail>() {
    override val titleRes = R.string.weal_bill

    override fun load(page: Int) {
        UserImpl.bill(0, page, object : ResultListener {
            override fun success(beans: Any, p: Int, max: Int) {
                // The listener only receives `Any`, so this cast relies on `bill` delivering a
                // list: a non-list result throws `ClassCastException` here, and element types are
                // not checked.
                @Suppress("UNCHECKED_CAST")
                show(page, beans as List<PointDetail>, p, max)
            }

            override fun error() {
                // On failure no rows change; only the refreshing state of `srlRoot` is cleared.
                srlRoot.isRefreshing = false
            }
        })
    }

    override fun bind(holder: BaseViewHolder, item: PointDetail) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvContent, item.time)
            .setText(R.id.tvRight, item.num)
            .setGone(R.id.tvRight, false)
    }
}
