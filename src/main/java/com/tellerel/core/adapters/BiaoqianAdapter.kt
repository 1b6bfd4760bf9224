/*
 * Shows a list of tag strings in item_textview rows, each row styled by its position in the list.
 * The adapter only reads the position the quick-adapter base reports when it binds a row, so a
 * row's colours follow its place in the list and not the text it holds.
 */
package com.tellerel.core.adapters

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import org.jetbrains.anko.textColor

class BiaoqianAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val tag = holder.getView<TextView>(R.id.tvTags)
        tag.text = item
        // The first five positions each get a matching pair from bq1 to bq5: a background drawable
        // and a text colour. For example, the row at position 2 gets the bq3 background and bq3
        // text colour.
        when (holder.layoutPosition) {
            0 -> {
                tag.background = tag.context.resources.getDrawable(R.drawable.bq1)
                tag.textColor = tag.context.resources.getColor(R.color.bq1)
            }
            1 -> {
                tag.background = tag.context.resources.getDrawable(R.drawable.bq2)
                tag.textColor = tag.context.resources.getColor(R.color.bq2)
            }
            2 -> {
                tag.background = tag.context.resources.getDrawable(R.drawable.bq3)
                tag.textColor = tag.context.resources.getColor(R.color.bq3)
            }
            3 -> {
                tag.background = tag.context.resources.getDrawable(R.drawable.bq4)
                tag.textColor = tag.context.resources.getColor(R.color.bq4)
            }
            4 -> {
                tag.background = tag.context.resources.getDrawable(R.drawable.bq5)
                tag.textColor = tag.context.resources.getColor(R.color.bq5)
            }
            else ->{
                tag.background = tag.context.resources.getDrawable(R.drawable.bq1)
                tag.textColor = tag.context.resources.getColor(R.color.bq1)
            }
        }

    }
}
