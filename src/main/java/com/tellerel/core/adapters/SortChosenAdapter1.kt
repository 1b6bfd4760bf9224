/*
 * Binds each game row in a list: a summary line, a strip of coloured tag chips built in code, and
 * a media area that shows an image, nothing, or an inline looping video player. The video branch
 * configures the player on every bind and wires its start, back and fullscreen buttons. It calls
 * setUp with the row's video address last, once the player's options are set. Rows are recycled,
 * so each branch sets visibility both ways rather than relying on layout defaults.
 */
package com.tellerel.core.adapters

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Game
import com.tellerel.core.R
import com.tellerel.core.databinding.FragSortRightItemJingxuanBinding
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.setVisibility
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor

class SortChosenAdapter1(beans: MutableList<Game>) : BaseQuickAdapter<Game, BaseDataBindingHolder<FragSortRightItemJingxuanBinding>>(R.layout.frag_sort_right_item_jingxuan, beans) {
    override fun convert(holder: BaseDataBindingHolder<FragSortRightItemJingxuanBinding>, item: Game) {
        holder.dataBinding?.data = item
        val tags = holder.getView<LinearLayout>(R.id.bq)
        // Joins score, category and size with fixed spacing; for example point 8.5, fenlei "RPG"
        // and size "1.2G" give "  8.5分   RPG   1.2G".
        holder.setText(R.id.tv_tip, "  ${item.point}分   ${item.fenlei}   ${item.size}")
        // A null or empty biaoqian list hides the chip container instead of leaving an empty
        // strip.
        if (item.biaoqian.isNullOrEmpty()) {
            tags.setVisibility(false)
        }else{
            // Rows are recycled, so a container hidden for an earlier game is shown again, and old
            // chips must be removed before adding new ones or tags from an earlier game would pile
            // up.
            tags.setVisibility(true)
            tags.removeAllViews()
            item.biaoqian.forEachIndexed { index, s ->
                val tv = TextView(context)
                tv.setPadding(context.dip(4), context.dip(2), context.dip(4), context.dip(2))
                tv.gravity = Gravity.CENTER
                tv.textSize = 10f
                tv.text = s
                // Each chip wraps its text and keeps a gap on its right; that margin is 10 raw
                // pixels, while the padding is converted through dip.
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                lp.setMargins(0, 0, 10, 0)
                tv.layoutParams = lp
                // Styles vary only over the first three positions: index 0 and every index from 3
                // up use bq1, so tags a, b, c, d are styled bq1, bq2, bq3, bq1.
                when (index) {
                    1 -> {
                        tv.background = context.resources.getDrawable(R.drawable.bq2)
                        tv.textColor = context.resources.getColor(R.color.bq2)
                    }
                    2 -> {
                        tv.background = context.resources.getDrawable(R.drawable.bq3)
                        tv.textColor = context.resources.getColor(R.color.bq3)
                    }
                    else -> {
                        tv.background = context.resources.getDrawable(R.drawable.bq1)
                        tv.textColor = context.resources.getColor(R.color.bq1)
                    }
                }
                tags.addView(tv)
            }
        }
        // There are three outcomes: no video and no image hides both views, an image alone shows
        // bigImg, and any video address shows the player and hides bigImg whether or not an image
        // exists.
        if (item.video_url.isNullOrEmpty()){
            if (item.video_img.isNullOrEmpty()){
                holder.setVisible(R.id.bigImg,false)
                holder.setVisible(R.id.videoPlayer,false)
            }else{
                holder.setVisible(R.id.bigImg,true)
                holder.setVisible(R.id.videoPlayer,false)
            }
        }else {
            holder.setVisible(R.id.bigImg,false)
            holder.setVisible(R.id.videoPlayer,true)
            val player = holder.getView<SampleCoverVideo>(R.id.videoPlayer)

            // 设置视频封面
            if (!item.video_img.isNullOrEmpty()){
                // Glide loads the cover into a new ImageView, center-cropped and then rounded with
                // a 20-pixel radius, and the player uses it as its thumbnail.
                val imageView = ImageView(player.context)
                Glide.with(player.context).load(item.video_img).apply(
                    RequestOptions()
                        .transforms(CenterCrop(), RoundedCorners(20))
                ).into(imageView)
                player.thumbImageView = imageView
            }

            // Position and tag identify this row's player to GSYVideoManager, and they are reset
            // on every bind because a recycled player may now sit at a different row.
            player.playPosition = holder.layoutPosition
            player.playTag = "SortChosenAdapter"
            player.setNeedShowWifiTip(false)
            player.isLooping = true
            // Controls hide after 2000 ms, and thumb play lets a tap on the cover start playback.
            player.dismissControlTime = 2000
            player.setIsTouchWiget(true)
            player.setThumbPlay(true)
            player.backButton.visibility = View.GONE
            player.backButton.setOnClickListener { GSYVideoManager.backFromWindowFull(player.context) }
            player.fullscreenButton.setOnClickListener {
                player.backButton.visibility = View.VISIBLE
                player.startWindowFullscreen(player.context, false, false)
            }
            //播放状态的点击监听
            player.startButton.setOnClickListener {
                when (player.currentState) {
                    GSYVideoView.CURRENT_STATE_PLAYING -> {
                        player.onVideoPause()
                    }
                    GSYVideoView.CURRENT_STATE_PAUSE -> {
                        player.onVideoResume(false)
                    }
                    else -> {
                        player.startPlayLogic()
                    }
                }
            }

            // In fullscreen the player stays locked to landscape and does not choose its
            // orientation from the video's size.
            player.setLockLand(true)
            player.isAutoFullWithSize = false
            player.isShowFullAnimation = true
            player.backButton.visibility = View.GONE


            // The two true flags open fullscreen with both the action bar and the status bar
            // hidden.
            player.fullscreenButton.setOnClickListener { player.startWindowFullscreen(player.context, true, true) }

                // When preparation finishes while the player is already fullscreen, the manager's
                // lastListener is set to this player; inline preparation leaves it unchanged.
                player.setVideoAllCallBack(object : GSYSampleCallBack(){
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        if (player.isIfCurrentIsFullscreen) {
                            GSYVideoManager.instance().lastListener = player
                        }
                    }

                    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                        super.onEnterFullscreen(url, *objects)
                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                    }
                })


            // The true argument asks the player to cache the video while it plays; the title is
            // left empty.
            player.setUp(item.video_url, true, "")
        }
    }
}
