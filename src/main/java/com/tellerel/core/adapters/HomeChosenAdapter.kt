/*
 * Binds each game in a featured home list to a card. Tapping the card opens that game's detail
 * screen. The adapter fills a tip line and a tag list, formats a discount badge, and shows in the
 * media area either a looping video player or a static image. Only the first row keeps its video
 * container visible. Each player gets the adapter's play tag and its row position, is configured,
 * and is then started with setUp.
 */
package com.tellerel.core.adapters

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Game1
import com.tellerel.core.R
import com.tellerel.core.activities.GameDetailActivity1
import com.tellerel.core.databinding.HomeItemJingxuanBinding
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.setVisibility
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

/**
 * mPlayTag goes onto every video player this adapter binds, together with that row's layout
 * position.
 */
class HomeChosenAdapter(beans: MutableList<Game1>, var mPlayTag: String) :
    BaseQuickAdapter<Game1, BaseDataBindingHolder<HomeItemJingxuanBinding>>
        (R.layout.home_item_jingxuan, beans) {
    override fun convert(holder: BaseDataBindingHolder<HomeItemJingxuanBinding>, item: Game1) {
        holder.dataBinding?.setData(item)

        holder.dataBinding?.root?.setOnClickListener {
            GameDetailActivity1.start(context, item.id)
        }
        // The score, type and size are joined with padding spaces; for example, point 8.5, type
        // RPG and size 1.2G give "  8.5分   RPG  1.2G".
        holder.setText(R.id.tv_tip, "  ${item.point}分   ${item.type}  ${item.size}")
        val refBq: RecyclerView = holder.getView(R.id.bq)
        if (!item.biaoqian.isNullOrEmpty()) {
            // Views are recycled, so a tag list hidden for an earlier item is shown again.
            refBq.setVisibility(true)
            // A new BiaoqianAdapter is built on every bind, so a recycled row never keeps the
            // previous game's tags.
            refBq.adapter = BiaoqianAdapter(item.biaoqian)
        } else {
            refBq.setVisibility(false)
        }

        // A null or empty discount hides the badge, which matters because the view may be recycled
        // from a row that showed one.
        if (item.zhekou.isNullOrEmpty()) {
            holder.dataBinding?.tvZhekou?.setVisibility(false)
        } else {
            // The 折 suffix is added only when it is missing: "8" becomes "8折", while "8折" is shown
            // as given.
            if (!item.zhekou!!.contains("折")) {
                holder.dataBinding?.tvZhekou?.text = "${item.zhekou}折"
            }else{
                holder.dataBinding?.tvZhekou?.text = item.zhekou
            }
            holder.dataBinding?.tvZhekou?.setVisibility(true)

            // This check runs after the badge has been made visible, so any value containing "10",
            // such as "10" or "10折", ends up hidden.
            if (item.zhekou!!.contains("10")) {
                holder.dataBinding?.tvZhekou?.setVisibility(false)

            }

        }

        // Only the row at position 0 shows the video container; every later row hides it, whatever
        // its data.
        if (holder.position > 0) {
            holder.dataBinding?.video?.setVisibility(false)
        } else {
            holder.dataBinding?.video?.setVisibility(true)

        }

        holder.dataBinding?.video?.post {
            Log.e("TAG", "convert: ${holder.dataBinding?.video?.width}   -- ${holder.dataBinding?.video?.height}")
        }

        // With a video URL, the big image is hidden and the player is shown instead.
        if (!item.video.isNullOrEmpty()) {
            holder.setVisible(R.id.bigImg, false)
            holder.setVisible(R.id.videoPlayer, true)
            val imagePlayView: SampleCoverVideo = holder.getView(R.id.videoPlayer)
            if (!item.image.isNullOrEmpty()) {
                // A new ImageView is created for the cover on each bind, loaded with a center-crop
                // and 15-pixel rounded corners, and handed to the player as its thumbnail.
                val image2 = ImageView(imagePlayView.context)
                Glide.with(imagePlayView.context).load(item.image)
                    .apply(
                        RequestOptions()
                            .transforms(
                                CenterCrop(),
                                RoundedCorners(15)
                            )
                    )
                    .into(image2)
                imagePlayView.thumbImageView = image2
            }

            // layoutPosition is read at bind time, so it reflects the row's place in the current
            // layout.
            imagePlayView.playPosition = holder.layoutPosition
            imagePlayView.playTag = mPlayTag

            imagePlayView.setNeedShowWifiTip(false)
            //设置循环

            imagePlayView.setLooping(true)
            // The player controls hide after 2000 ms.
            imagePlayView.dismissControlTime = 2000
            imagePlayView.setIsTouchWiget(true)
            imagePlayView.setThumbPlay(true)

            imagePlayView.backButton.visibility = View.GONE
            imagePlayView.backButton.setOnClickListener { GSYVideoManager.backFromWindowFull(imagePlayView.context) }

            imagePlayView.fullscreenButton.setOnClickListener { //直接横屏
                imagePlayView.backButton.visibility = View.VISIBLE
                imagePlayView.startWindowFullscreen(imagePlayView.context, false, false)
            }

            // The start button toggles: a playing video pauses, a paused one resumes, and any
            // other state starts playback from scratch.
            imagePlayView.startButton.setOnClickListener {
                when (imagePlayView.currentState) {
                    GSYVideoView.CURRENT_STATE_PLAYING -> imagePlayView.onVideoPause()
                    GSYVideoView.CURRENT_STATE_PAUSE -> imagePlayView.onVideoResume(false)
                    else -> imagePlayView.startPlayLogic()
                }
            }

            //锁屏设置
            imagePlayView.setLockLand(true)
            //小屏模式切换时候是否覆盖原ui
            imagePlayView.isAutoFullWithSize = false
            //设置切换效果
            imagePlayView.isShowFullAnimation = true
            //设置返回按键功能
            imagePlayView.backButton.visibility = View.GONE
            imagePlayView.fullscreenButton.setOnClickListener {
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                imagePlayView.startWindowFullscreen(imagePlayView.context, true, true)
            }

            // Once the video is prepared while in fullscreen, this player is registered with the
            // manager as its last listener.
            imagePlayView.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    if (imagePlayView.isIfCurrentIsFullscreen) {
                        GSYVideoManager.instance().setLastListener(imagePlayView)
                    }
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                }
            })
            // The video is set up with caching on and an empty title, after all the options above
            // have been applied.
            imagePlayView.setUp(item.video, true, "")

        } else {

            // Without a video, the big image is shown if there is an image URL; if there is
            // neither, the whole video container is hidden.
            if (!item.image.isNullOrEmpty()){
                holder.setVisible(R.id.bigImg,true)
                holder.setVisible(R.id.videoPlayer,false)
            }else{
                holder.dataBinding?.video?.setVisibility(false)
            }
        }

    }
}
