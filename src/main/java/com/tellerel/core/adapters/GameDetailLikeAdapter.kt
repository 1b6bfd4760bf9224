/*
 * Binds each liked game to a row with its icon, loaded by Glide from its URL, and its name,
 * drawing on the list passed in.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.GameBottomDetail
import com.tellerel.core.R

/** "You may like": icon and name of other games. */
class GameDetailLikeAdapter(layout: Int, list: ArrayList<GameBottomDetail.Cnlike>) :
    BaseQuickAdapter<GameBottomDetail.Cnlike, BaseViewHolder>(layout, list) {
    override fun convert(holder: BaseViewHolder, item: GameBottomDetail.Cnlike) {
        // Glide is started from the adapter's context for each row's icon.
        Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.ivIcon))
        holder.setText(R.id.tvName, item.name)
    }
}
