package com.tellerel.core.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** The app's video player: the standard player with a cover image loaded from a URL. */
class SampleCoverVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {
    private val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        // Sets the cover as the player's thumb, so loadCoverImage fills the view the player shows
        // before playback.
        thumbImageView = cover
    }

    fun loadCoverImage(url: String?) {
        Glide.with(context).load(url).into(cover)
    }
}

/** Sets a player up for [url] with its [cover]; [position] tags it in a list. */
fun SampleCoverVideo.setConfig(url: String?, cover: String?, position: Int = 0) {
    // A null url becomes an empty one. In GSY's setUp(url, cacheWithPlay, title), `true` caches
    // while playing, and the title is empty.
    setUp(url ?: "", true, "")
    loadCoverImage(cover)
    // Tags this player with its list row.
    playPosition = position
}
