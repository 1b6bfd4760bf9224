/*
 * Shows a bottom sheet of room actions, chosen by the caller's auth level and laid out in a
 * four-column grid. getView builds the action list and its adapter, and showLiveRoomManagerDialog
 * wraps the result in an AnyLayer dialog kept in a file-level field. Tapping an action passes its
 * LiveNav to the listener but does not close the sheet.
 */
package com.tellerel.core.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.LiveNav
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogLiveroomManagerBinding
import com.tellerel.core.databinding.ItemVoiceroomManagerBinding
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

private var dialog: DialogLayer? = null
fun Context.showLiveRoomManagerDialog(auth: Int, listener: (LiveNav) -> Unit) {
    dialog = AnyLayer.dialog(this)
    // The value is non-null here because it was assigned on the previous line. The layer dims the
    // background and dismisses itself when a view with id android.R.id.text1 is clicked.
    dialog!!.contentView(getView(this, auth, listener))
        .backgroundDimDefault()
        .gravity(Gravity.BOTTOM)
        // swipe direction flag: bottom
        .swipeDismiss(8)
        .onClickToDismiss(android.R.id.text1)
        .show()
}

private fun getView(context: Context, auth: Int, listener: (LiveNav) -> Unit): LinearLayout {
    val binding = DialogLiveroomManagerBinding.inflate(LayoutInflater.from(context))
    // An auth value outside 0–3 matches no branch and leaves this list empty, which gives a sheet
    // with no items. The type codes are 0 for edit, 1 for exit or close, 2 for role management and
    // 3 for report.
    val list = ArrayList<LiveNav>()
    //0普通人1自己2管理员3房主
    when (auth) {
        0 -> {
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_report, title = "举报房间", type = 3))
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_close, title = "退出房间", type = 1))
        }
        1 -> {
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_close, title = "退出房间", type = 1))
        }
        2 -> {
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_close, title = "退出房间", type = 1))
        }
        3 -> {
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_edit, title = "编辑房间", type = 0))
            // For the owner, type 1 is labelled as closing the room instead of leaving it.
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_close, title = "关闭房间", type = 1))
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_job, title = "职务管理", type = 2))
        }
    }
    binding.rvList.layoutManager = GridLayoutManager(context, 4)
    binding.rvList.adapter = object : BaseQuickAdapter<LiveNav, BaseDataBindingHolder<ItemVoiceroomManagerBinding>>(R.layout.item_voiceroom_manager, list) {
        override fun convert(holder: BaseDataBindingHolder<ItemVoiceroomManagerBinding>, item: LiveNav) {
            holder.dataBinding?.apply {
                data = item
                // The icon is set directly from the item, in addition to binding the item as data.
                ivImage.setImageResource(item.id)
            }
            holder.itemView.setOnClickListener {
                listener(item)
            }
        }
    }
    return binding.root
}
