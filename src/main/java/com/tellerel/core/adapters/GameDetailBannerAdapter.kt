package com.tellerel.core.adapters

import android.app.Activity
import android.content.Context
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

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
