/*
 * Fills each navigation cell, inflated from a layout the caller supplies, with a title and a
 * Glide-loaded icon, and passes taps to navClickByLogin with the tapped item.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Nav
import com.tellerel.core.R
import com.tellerel.core.utils.navClickByLogin

class NavAdapter(val layout: Int, beans: MutableList<Nav>) :
    BaseQuickAdapter<Nav, BaseViewHolder>(layout, beans) {
    override fun convert(helper: BaseViewHolder, item: Nav) {
        helper.setText(R.id.tvTitle, item.name)
        // Whatever layout is passed in must contain both tvTitle and ivIcon.
        Glide.with(context).load(item.icon).into(helper.getView<ImageView>(R.id.ivIcon))

        helper.itemView.setOnClickListener {
            context.navClickByLogin(item)
        }
    }
}
