/*
 * Binds each open-server entry to a row showing the game icon, game name, server name and opening
 * time. The adapter uses the list passed in as its data.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Server
import com.tellerel.core.R

/** Rows of the open-server lists: game icon and name, server name, opening time. */
class ServerListAdapter(layout: Int, data: ArrayList<Server>) :
    BaseQuickAdapter<Server, BaseViewHolder>(layout, data) {

    override fun convert(holder: BaseViewHolder, item: Server) {
        // The icon is loaded from its URL by Glide, and the texts are set as given.
        Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.ivIcon))
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvServer, item.sname)
            .setText(R.id.tvTime, item.time)
    }
}
