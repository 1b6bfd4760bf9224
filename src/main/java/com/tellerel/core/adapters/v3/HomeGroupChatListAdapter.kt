/*
 * Binds group chat rows whose join button and row tap both depend on the item's join flag. Tapping
 * join on a group not yet joined sends a request through GameRequest.addGroup. Its callback marks
 * the item joined, stores the returned link and redraws the list. After that, both taps open the
 * link in BrowserActivity with the group name as the title.
 */
package com.tellerel.core.adapters.v3

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.requests.GameRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.ItemGroupchatBinding
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.onLoginClick

class HomeGroupChatListAdapter(layout: Int, beans: ArrayList<GroupChatItem>)
    : BaseQuickAdapter<GroupChatItem, BaseDataBindingHolder<ItemGroupchatBinding>>(layout, beans) {
    override fun convert(holder: BaseDataBindingHolder<ItemGroupchatBinding>, item: GroupChatItem) {
        holder.dataBinding?.apply {
            data = item
            btJoin.onLoginClick(context) {
                // Any join value other than 1 counts as not joined.
                if (item.join != 1) {
                    GameRequest.addGroup(item.id) {
                        item.join = 1
                        // The callback's receiver becomes the group's link, which is used later
                        // when opening the browser.
                        item.url = this
                        // Redrawing rebinds the rows, which switches this button to its joined
                        // text, no background and the primary colour.
                        notifyDataSetChanged()
                    }
                } else {
                    context.internalStartActivity(
                        BrowserActivity::class.java,
                        GlobalKeys.LINK to item.url, GlobalKeys.TITLE to item.name
                    )
                }
            }
            // Text, background and colour are set on every bind, so a recycled button always
            // matches the current item's join state.
            btJoin.text = context.getString(if (item.join == 1) R.string.joined else R.string.join)
            btJoin.background =
                if (item.join == 1) null else ContextCompat.getDrawable(context, R.drawable.button_bg)
            btJoin.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.join == 1) R.color.colorPrimary else R.color.white
                )
            )

        }
        // Until the group is joined, a row tap shows a toast instead of opening the browser.
        holder.itemView.setOnClickListener {
            if (item.join == 1) {
                context.internalStartActivity(
                    BrowserActivity::class.java,
                    GlobalKeys.LINK to item.url, GlobalKeys.TITLE to item.name
                )
            } else toast(context.getString(R.string.pleaseJoinGroup))
        }
    }
}
