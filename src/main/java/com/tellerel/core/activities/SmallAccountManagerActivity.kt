/*
 * Lists the user's small accounts per game. Each row has an icon, names, a button that either
 * shows the account as the game's main account or offers to make it so, and a delete button.
 * Either action calls the server and then reloads the whole list.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.SmallAccountGame
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.R

/** Small accounts (NavUtils 303): each game's sub-accounts; make one the game's main account, or delete one. */
class SmallAccountManagerActivity : BaseActivity() {
    private val adapter = Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_small_account)
        findViewById<RecyclerView>(R.id.rvList)!!.run {
            layoutManager = LinearLayoutManager(this@SmallAccountManagerActivity)
            adapter = this@SmallAccountManagerActivity.adapter
        }
        // Child clicks are delivered only for the views registered here, and the handler tells the
        // two apart by view id.
        adapter.addChildClickViewIds(R.id.tvMain, R.id.tvDel)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            if (view.id == R.id.tvMain) {
                // The request is skipped for an account already flagged as main (is_main 1).
                if (item.is_main == 0) UserRequest.setMainSmallAccount(item.id) { load() }
            } else {
                UserRequest.smallDel(item.id) { load() }
            }
        }
        load()
    }

    private fun load() {
        UserRequest.getSmallAccountList { adapter.setList(it) }
    }

    private class Adapter : BaseQuickAdapter<SmallAccountGame, BaseViewHolder>(R.layout.item_small_account) {
        override fun convert(holder: BaseViewHolder, item: SmallAccountGame) {
            holder.setText(R.id.tvName, item.name)
            holder.setText(R.id.tvGame, item.game_name)
            // is_main 1 labels the button as the main account; any other value offers to set it.
            holder.setText(R.id.tvMain, if (item.is_main == 1) R.string.mainAccount else R.string.setMain)
            Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.ivIcon))
        }
    }
}
