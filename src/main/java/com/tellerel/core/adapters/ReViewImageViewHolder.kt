/*
 * Wraps one banner page's item view so the banner library can bind Banner data to it.
 */
package com.tellerel.core.adapters

import android.view.View
import com.elvonex.core.beans.Banner
import com.zhpan.bannerview.BaseViewHolder

class ReViewImageViewHolder(itemView: View) : BaseViewHolder<Banner>(itemView) {
    override fun bindData(data: Banner, position: Int, pageSize: Int) {

    }
}
