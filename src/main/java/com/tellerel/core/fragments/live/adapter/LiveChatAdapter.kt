/*
 * Shows each chat message as one line of text. Gift messages are cut down to the text after their
 * gift marker. Type 7 messages get their own background. The sender name and a colon are tinted
 * ahead of the message body.
 */
package com.tellerel.core.fragments.live.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.fragments.live.msgbean.MsgEntity

class LiveChatAdapter : BaseQuickAdapter<MsgEntity, BaseViewHolder>(R.layout.item_groupchat_msg) {
    override fun convert(holder: BaseViewHolder, item: MsgEntity) {
        val msg = if (
            !item.content.isNullOrEmpty()&&
                    (item.content!!.startsWith("playwith#giftName#送", false))
        ) {

            try {

                // The split gives ["playwith#", rest], so "playwith#giftName#送X" becomes "送X". If
                // the marker appears a second time, only the text between the two markers is kept.
                item.content!!.split("giftName#")[1]

            } catch (e: Throwable) {
                item.content!!

            }


        } else {
            item.content!!

        }

        // Type 7 is the only value that picks the alternate background. Every other type uses the
        // default.
        if (item.type == 7) {
            holder.setBackgroundColor(R.id.tvMsg,Color.parseColor("#FCF7FF"))
        } else {
            holder.setBackgroundColor(R.id.tvMsg,Color.parseColor("#FFFEFF"))
        }
        val content = "${item.userName}:$msg"
        val spannableString = SpannableString(content)
        // Only the user name and the following colon are coloured; a null userName shows as "null".
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF8D9AB1")),
            0,
            "${item.userName}".length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        holder.setText(R.id.tvMsg, spannableString)
    }
}
