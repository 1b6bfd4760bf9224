/*
 * Renders each reply under a comment as one styled TextView line. The quick adapter calls convert
 * for every PingLunSon in the list it was given. convert builds the text as "user:content" or
 * "user回复target:content" and marks the name parts with clickable spans, which draw bold,
 * uncoloured-underline-free text in font_33. Of the constructor values, only name is read, and
 * only to decide whether the replied-to name gets styled.
 */
package com.tellerel.core.fragments.v3

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Pinglun
import com.tellerel.core.R

class GameDetailPinglunAdapter(
    bean: ArrayList<Pinglun.PingLunSon>?,
    var name: String?,
    var ppid: String?,
    var pinglun: Pinglun?
) : BaseQuickAdapter<Pinglun.PingLunSon, BaseViewHolder>(R.layout.item_pinglun, bean) {
    override fun convert(helper: BaseViewHolder, item: Pinglun.PingLunSon) {
        // For user_name "A", beihuifu_user_name "B" and content "hi", this gives "A回复B:hi". If the
        // two names are equal, or the replied-to name is empty or the literal string "null", it
        // gives "A:hi".
        val data =
            (if (TextUtils.equals(item.user_name, item.beihuifu_user_name)) "${item.user_name}:${item.content}" else if (!TextUtils.isEmpty(
                    item.beihuifu_user_name
                ) && !TextUtils.equals("null", item.beihuifu_user_name)
            ) "${item.user_name}回复${item.beihuifu_user_name}:${item.content}"
            else "${item.user_name}:${item.content}")
        val builder = SpannableStringBuilder(data)
        // updateDrawState is what gives the span its look: bold, font_33 colour and no underline.
        // onClick does nothing.
        val span = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.font_33)
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
            }
        }

        val span2 = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.font_33)
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {

            }
        }
        // The poster's name always occupies the first user_name.length characters. In "A回复B:hi"
        // this span covers only "A".
        builder.setSpan(
            span, 0, item.user_name.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // 只有文本为"回复"格式时才标记被回复人
        if (!item.beihuifu_user_name.isNullOrEmpty() && item.beihuifu_user_name != name
            && !TextUtils.equals(item.user_name, item.beihuifu_user_name)
            && !TextUtils.equals("null", item.beihuifu_user_name)
        ) {
            // The +2 skips the two reply characters after the poster's name. In "A回复B:hi" the span
            // runs from 3 to 4, covering "B". When the replied-to name equals name, the text still
            // reads as a reply but that name is left unstyled.
            builder.setSpan(
                span2, item.user_name.length + 2, item.user_name.length + 2 + item.beihuifu_user_name!!.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        helper.getView<TextView>(R.id.tvPingLun).apply {
            text = builder
            // Spans only receive touches when the TextView uses LinkMovementMethod.
            movementMethod = LinkMovementMethod.getInstance()
        }


    }
}
