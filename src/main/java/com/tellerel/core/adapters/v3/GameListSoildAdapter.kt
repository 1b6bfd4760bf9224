/*
 * Binds game rows through a plain BaseViewHolder. The data binding is attached when each holder is
 * created and looked up on each bind to set the game, a horizontal tag strip, and a tap that opens
 * the game's detail screen by gameId.
 */
package com.tellerel.core.adapters.v3

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Game
import com.tellerel.core.adapters.BiaoqianAdapter
import com.tellerel.core.databinding.ItemGameSoildBinding
import com.tellerel.core.utils.startGameDetailActivity

class GameListSoildAdapter(layout: Int, beans: ArrayList<Game>)
    : BaseQuickAdapter<Game, BaseViewHolder>(layout, beans) {


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding to the item view here is what lets getBinding in convert find it;
        // without it the lookup returns null and the whole bind block is skipped.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Game) {
        val binding = holder.getBinding<ItemGameSoildBinding>()
        binding?.apply {
            data = item
            bq.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            bq.adapter = BiaoqianAdapter(item.biaoqian)
            holder.itemView.setOnClickListener {
                context.startGameDetailActivity(item.gameId)
            }
        }
    }
}
