/*
 * Gives the banner view one page layout per slide and loads each slide's image into its rounded
 * image view.
 */
package com.tellerel.core.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.elvonex.core.beans.Slide
import com.makeramen.roundedimageview.RoundedImageView
import com.tellerel.core.R
import com.tellerel.core.utils.loadImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/** The home banner: one rounded image per slide. */
class BannerAdapter(var context: Context) : BaseBannerAdapter<Slide>() {

    override fun bindData(holder: BaseViewHolder<Slide>?, data: Slide?, position: Int, pageSize: Int) {
        // A null holder or a missing image view skips the load, while a null slide still reaches
        // loadImage, with a null image.
        holder?.findViewById<RoundedImageView>(R.id.image)?.loadImage(data?.image)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<Slide> {
        return BannerViewHolder(itemView)
    }
}
