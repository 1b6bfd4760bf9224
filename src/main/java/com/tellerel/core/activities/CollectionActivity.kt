/*
 * Pages the user's favourites through WealListActivity, like the bill list, but each row carries a
 * cancel action. `cancel` asks the server first, and only on success does `removed` drop the item
 * from `beans` and redraw the adapter. The class and `cancel` are open, so a subclass can replace
 * the cancel step.
 */
package com.tellerel.core.activities

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Collection
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.utils.loadImage

/** The user's favourites (`UserImpl.myCollect`, `app/mycollect`), each with "cancel". */
open class CollectionActivity : WealListActivity<Collection>() {
    override val titleRes = R.string.weal_collection

    override fun load(page: Int) {
        UserImpl.myCollect(0, page, object : ResultListener {
            override fun success(beans: Any, p: Int, max: Int) {
                @Suppress("UNCHECKED_CAST")
                show(page, beans as List<Collection>, p, max)
            }

            override fun error() {
                srlRoot.isRefreshing = false
            }
        })
    }

    /** Takes [item] off the favourites, then off the list. */
    open fun cancel(item: Collection) {
        // Passes the favourite's own id and type, so every kind of favourite goes through the same
        // call.
        UserImpl.collectCancel(item.id, item.type, object : ResultListener {
            override fun success() {
                removed(item)
            }

            override fun error(error: String) {
                toast(error)
            }
        })
    }

    fun removed(item: Collection) {
        // `indexOf` compares with `equals`, so an item already removed (for example by a second
        // tap whose request also succeeds) gives -1 and nothing changes.
        val i = beans.indexOf(item)
        if (i >= 0) {
            beans.removeAt(i)
            adapter.notifyDataSetChanged()
        }
    }

    override fun bind(holder: BaseViewHolder, item: Collection) {
        holder.getView<ImageView>(R.id.ivIcon).loadImage(this, item.icon)
        holder.setGone(R.id.ivIcon, false)
            .setText(R.id.tvTitle, item.name)
            .setText(R.id.tvRight, getString(R.string.weal_collect_cancel))
            .setGone(R.id.tvRight, false)
        // The listener is set on every bind, so a recycled row always cancels the item currently
        // bound to it.
        holder.getView<android.view.View>(R.id.tvRight).setOnClickListener { cancel(item) }
    }
}
