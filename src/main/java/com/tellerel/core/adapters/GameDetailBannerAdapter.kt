package com.tellerel.core.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tellerel.core.R
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.setConfig

/**
 * Shared across the whole file, so the last initialisation wins for every player.
 */
var orientationUtils: OrientationUtils? = null
private fun initOrientationUtils(
    context: Context,
    videoPlayer: StandardGSYVideoPlayer,
    full: Boolean
) {
    // Fails with a cast error unless the context is an Activity.
    val utils = OrientationUtils(context as Activity, videoPlayer)
    orientationUtils = utils
    //初始化不打开外部的旋转
    utils.setRotateWithSystem(false)
    // Auto rotation is off, so the screen turns only through resolveByClick.
    utils.isEnable = false
    utils.isLand = 1
}

/**
 * Images of a comment (grid) or the game's screenshots; with a [video] and [showVideo] the first
 * cell plays it with that image as cover.
 */
class GameDetailBannerAdapter(
    layout: Int,
    list: ArrayList<String>?,
    val video: String?,
    val showVideo: Boolean = true
) : BaseQuickAdapter<String, BaseViewHolder>(layout, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val isVideo = showVideo && !video.isNullOrEmpty() && holder.layoutPosition == 0
        holder.getViewOrNull<SampleCoverVideo>(R.id.videoPlayer)?.apply {
            visibility = if (isVideo) View.VISIBLE else View.GONE
            if (isVideo) setConfig(video, item, holder.layoutPosition)
        }
        Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.image))
    }
}

/** The game's screenshots in a horizontal strip (the video comes as a header). */
class GameDetailBannerAdapter1(list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.game_detail_banner_item, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.image))
    }
}
