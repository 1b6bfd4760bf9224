package com.tellerel.core.uis

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import org.jetbrains.anko.dip

/**
 * The screens' title bar: a back button that finishes the hosting activity and, centred, the
 * activity's title (its manifest label).
 */
class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val title = TextView(context)

    init {
        setBackgroundColor(Color.WHITE)
        minimumHeight = dip(48)
        addView(TextView(context).apply {
            text = "‹"
            textSize = 26f
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
            setOnClickListener { (context as? Activity)?.finish() }
        }, LayoutParams(dip(48), dip(48), Gravity.START or Gravity.CENTER_VERTICAL))
        title.textSize = 17f
        title.setTextColor(Color.parseColor("#333333"))
        title.text = (context as? Activity)?.title
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Replaces the bar's background with the drawable [res]. */
    fun setBg(res: Int) {
        setBackgroundResource(res)
    }
}
