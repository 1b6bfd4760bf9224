package com.tellerel.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** The live room's player: the standard player with the room's popularity over it. */
class SampleLiveVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {
    /**
     * Opaque white: 0xFFFFFFFF is ARGB with full alpha.
     */
    val tvHot = TextView(context).apply { setTextColor(0xFFFFFFFF.toInt()) }

    init {
        // -2 is WRAP_CONTENT, so the text sits at the top end corner over the video.
        addView(tvHot, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
    }
}
