/*
 * Binds game rows for a paged list. Each row shows the game through data binding, a horizontal
 * strip of tags and a discount badge, and a tap opens the game's detail screen by gid.
 * LoadMoreModule lets the list append further pages.
 */
package com.tellerel.core.adapters.v3

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Game
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellerel.core.R
import com.tellerel.core.adapters.BiaoqianAdapter
import com.tellerel.core.databinding.ItemGameBorderBinding
import com.tellerel.core.utils.startGameDetailActivity

class GameListBorderAdapter(layout: Int, beans: ArrayList<Game>)
    : BaseQuickAdapter<Game, BaseDataBindingHolder<ItemGameBorderBinding>>(layout, beans), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemGameBorderBinding>, item: Game) {
        holder.dataBinding?.apply {
            data = item
            // A new layout manager and BiaoqianAdapter are created on every bind, so a recycled
            // row shows only the current game's tags.
            bq.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            bq.adapter = BiaoqianAdapter(item.biaoqian)
            holder.itemView.setOnClickListener {
                context.startGameDetailActivity(item.gid)
            }
            // The badge appears only for a non-empty zhekou that differs from the zhekou string
            // resource; an empty value, or one equal to that resource, hides it.
            if (context.getString(R.string.zhekou)!=item.zhekou && item.zhekou.isNotEmpty()){
                btDiscount.visibility = View.VISIBLE
                btDiscount.text = item.zhekou
            }else{
                btDiscount.visibility = View.GONE
            }
        }
    }
}
