/*
 * Fills each page of a banner carousel from a Slide: two images, the game name, detail text, a
 * point and type label, and a horizontal tag list drawn by BqSoildAdapter. The banner library
 * takes the page layout from getLayoutId and calls bindData for each page, so every view lookup
 * goes through the nullable holder.
 */
package com.tellerel.core.adapters

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvonex.core.beans.Slide
import com.tellerel.core.R
import com.tellerel.core.utils.loadImage
import com.makeramen.roundedimageview.RoundedImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class JingxuanBannerAdapter(var context: Context): BaseBannerAdapter<Slide>()  {

    override fun bindData(
        holder: BaseViewHolder<Slide>?,
        data: Slide?,
        position: Int,
        pageSize: Int
    ) {
        val image = holder?.findViewById<RoundedImageView>(R.id.image)
        val ivGameIcon = holder?.findViewById<ImageView>(R.id.ivGameIcon)
        val tvGameName = holder?.findViewById<TextView>(R.id.tvGameName)
        val tvGameType = holder?.findViewById<TextView>(R.id.tvGameType)
        val tvDetail = holder?.findViewById<TextView>(R.id.tvDetail)
        val bq = holder?.findViewById<RecyclerView>(R.id.bq)

        image?.loadImage(data?.image)
        ivGameIcon?.loadImage(data?.icon)
        tvGameName?.text = data?.game_name
        tvDetail?.text = data?.name
        // Point and type are joined by two spaces; a null slide shows both as the text null.
        tvGameType?.text = "${data?.point}  ${data?.type}"


        bq?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A new layout manager and adapter are set on every bind, and a null tag list makes the !!
        // throw.
        bq?.adapter = BqSoildAdapter(R.layout.bq_item, data?.biaoqian!!)

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_homev3_jingxuan_banner_item
    }


}
