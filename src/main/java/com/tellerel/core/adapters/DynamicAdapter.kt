/*
 * Binds a list of image URLs into cells that each hold both a video player and an image. When a
 * video URL is set, the cell at position 0 shows the player and hides its image. That cell uses
 * the first URL of the list as the player's cover, so the item bound there is never drawn as a
 * plain image. Every other cell hides the player and loads its own URL, sized by the list's
 * length. The player's buttons and callbacks are wired again on each bind. Fullscreen rotation
 * uses the shared top-level orientationUtils, which is only set elsewhere in this package.
 */
package com.tellerel.core.adapters

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.setHeight
import com.elvonex.atools.util.setWidth
import com.tellerel.core.R
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.ViewUtils
import com.tellerel.core.utils.loadImage1
import com.tellerel.core.utils.setVisibility
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class DynamicAdapter(
    layout: Int,
    var bean: ArrayList<String>?,
    var video: String?,
    var autoPlay: Boolean = false
) : BaseQuickAdapter<String, BaseViewHolder>(layout, bean) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val player = helper.getView<SampleCoverVideo>(R.id.videoPlayer)

        val image = helper.getView<ImageView>(R.id.image)
        // Both conditions must hold. With an empty or null video, position 0 falls through to the
        // image branch like any other cell.
        if (!video.isNullOrEmpty() && helper.position == 0) {
            image.setVisibility(false)
            player.setVisibility(true)
            bean?.let {
                if (it.isNotEmpty()) {
                    if (it.size > 0) {
                        // A new ImageView is built on each bind. Glide loads the first URL into it
                        // with centre crop and 15-pixel rounded corners, and it becomes the
                        // player's thumbnail.
                        val imageView = ImageView(player.context)
                        Glide.with(player.context).load(it[0]).apply(
                            RequestOptions().transforms(
                                CenterCrop(),
                                RoundedCorners(15)
                            )
                        ).into(imageView)
                        player.setThumbImageView(imageView)
                    }
                }

            }

            // No Wi-Fi prompt. The video loops, the controls hide after 2000 ms, touch gestures
            // are on, and tapping the thumbnail starts playback.
            player.setNeedShowWifiTip(false)
            player.setLooping(true)
            player.setDismissControlTime(2000)
            player.setIsTouchWiget(true)
            player.setThumbPlay(true)
            //设置返回键
            player.backButton.visibility = View.GONE
            // The back button is hidden in the list cell; once shown in fullscreen, a tap returns
            // from window fullscreen through the global manager.
            player.backButton.setOnClickListener {
                GSYVideoManager.backFromWindowFull(player.context)
            }
            //设置全屏按键功能
            player.fullscreenButton.setOnClickListener {
                player.backButton.visibility = View.VISIBLE
                player.startWindowFullscreen(player.context, false, false)
            }
            // The tap follows the current state. Playing pauses and paused resumes. Any other
            // state, such as idle, error or complete, starts playback from scratch.
            player.startButton.setOnClickListener {
                val state = player.currentState
                if (state == GSYVideoView.CURRENT_STATE_PLAYING) {
                    player.onVideoPause()
                } else if (state == GSYVideoView.CURRENT_STATE_PAUSE) {
                    player.onVideoResume(false)
                } else {
                    player.startPlayLogic()
                }
            }
            // Fullscreen is locked to landscape and does not pick its orientation from the video's
            // size.
            player.setLockLand(true)
            player.setAutoFullWithSize(false)
            player.setShowFullAnimation(true)

            player.backButton.visibility = View.GONE

            // Setting a click listener replaces the one set above. A fullscreen tap therefore
            // rotates through orientationUtils, if it is non-null, and opens fullscreen with both
            // the action bar and the status bar hidden.
            player.fullscreenButton.setOnClickListener { // 直接横屏
                orientationUtils?.resolveByClick()

                // 第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                player.startWindowFullscreen(player.context, true, true)
            }
            player.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    if (!player.isIfCurrentIsFullscreen) {
                    }
                    // Once prepared in fullscreen, this player is registered as the manager's last
                    // listener.
                    if (player.isIfCurrentIsFullscreen) {
                        GSYVideoManager.instance().setLastListener(player)
                    }
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                }
            })
            // The video is set up with caching during playback turned on and an empty title.
            player.setUp(video, true, "")

            // Because this runs on every bind, scrolling cell 0 back into view starts the video
            // again when autoPlay is true and pauses it otherwise.
            if (autoPlay)
                player.startPlayLogic()
            else
                player.onVideoPause()

        } else {
            // The sizes match Dynamic1Adapter: one URL gives 306 by 151, two give 148 by 95, and
            // any other count or a null list gives 95 by 78.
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
            player.setVisibility(false)
            image.setVisibility(true)
            // As in Dynamic1Adapter, a URL containing a space is skipped, though the image view is
            // still made visible.
            if (!item.contains(" ")) {
                image.loadImage1(item)
            }
        }
    }
}
