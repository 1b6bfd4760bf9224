/*
 * Binds each GiftUserInfo into a row, showing a 2 dp avatar border when the user is checked and
 * none otherwise. Tapping a row flips isCheck on the shared object, adjusts the file-level
 * selectUserCount, and rebinds only that row so the border follows the new state.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.GiftUserInfo
import com.tellerel.core.R
import com.tellerel.core.databinding.TrtcvoiceroomDialogTopUserItemBinding
import com.tellerel.core.utils.ViewUtils

internal class UserInfoAdapter(users:ArrayList<GiftUserInfo>) : BaseQuickAdapter<GiftUserInfo, BaseDataBindingHolder<TrtcvoiceroomDialogTopUserItemBinding>>(
    R.layout.trtcvoiceroom_dialog_top_user_item,
    users
) {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<TrtcvoiceroomDialogTopUserItemBinding>, item: GiftUserInfo) {
        holder.dataBinding?.apply {
            this.data = item
            ivHead.setBorderWidth(
                if (item.isCheck) {
                    ViewUtils.getDp(2)
                } else {
                    0
                }
            )
        }
        holder.itemView.setOnClickListener {
            // The change is made on the item itself, so the list passed in by the send dialog sees
            // it when it filters checked users.
            item.isCheck = !item.isCheck
            if (item.isCheck) {
                selectUserCount++
            } else {
                // Guard keeps the count from going negative, since check-all sets it to the list size
                // regardless of how many users are checked.
                if (selectUserCount!=0){
                    selectUserCount--
                }

            }
            notifyItemChanged(holder.layoutPosition)
        }
    }

}
