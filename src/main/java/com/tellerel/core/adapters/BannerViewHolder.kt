/*
 * Wraps a banner page view for Slide items in the banner library's view-holder base class.
 */
package com.tellerel.core.adapters

import android.view.View
import com.elvonex.core.beans.Slide
import com.zhpan.bannerview.BaseViewHolder

class BannerViewHolder(itemView: View) : BaseViewHolder<Slide>(itemView) {
    override fun bindData(data: Slide, position: Int, pageSize: Int) {
    }
}
