/*
 * Binds image URLs into ImageView cells and sizes every cell by how many URLs the whole list
 * holds. The video and autoPlay values are stored but not read when a cell is bound.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.setHeight
import com.elvonex.atools.util.setWidth
import com.tellerel.core.R
import com.tellerel.core.utils.ViewUtils
import com.tellerel.core.utils.loadImage1
import com.tellerel.core.utils.setVisibility

class Dynamic1Adapter(
    layout: Int,
    var bean: ArrayList<String>?,
    var video: String?,
    var autoPlay: Boolean = false
) : BaseQuickAdapter<String, BaseViewHolder>(layout, bean) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val image = helper.getView<ImageView>(R.id.image)

        // Cell size depends on the list's size, not on the item. One URL gives a 306 by 151 cell
        // and two give 148 by 95 each. Zero, three or more URLs, or a null list, give 95 by 78.
        // All sizes pass through ViewUtils.getDp.
        if (bean != null && bean!!.size == 1) {
            image.setHeight(ViewUtils.getDp(151))
            image.setWidth(ViewUtils.getDp(306))
        } else if (bean != null && bean!!.size == 2) {
            image.setWidth(ViewUtils.getDp(148))
            image.setHeight(ViewUtils.getDp(95))
        } else {
            image.setWidth(ViewUtils.getDp(95))
            image.setHeight(ViewUtils.getDp(78))
        }
        image.setVisibility(true)
        // A URL that contains a space is not passed to loadImage1, yet the cell is still made
        // visible.
        if (!item.contains(" ")) {
            image.loadImage1(item)
        }
    }
}
