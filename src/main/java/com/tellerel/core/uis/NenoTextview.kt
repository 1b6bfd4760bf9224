package com.tellerel.core.uis

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A name text that can be drawn in a colour gradient (VIP names): `setHasColors(true, colors)`. */
class NenoTextview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var colors: IntArray? = null

    fun setHasColors(has: Boolean, colors: IntArray?) {
        this.colors = if (has && colors != null && colors.size > 1) colors else null
        if (this.colors == null) paint.shader = null
        requestLayout()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        paint.shader = colors?.let { LinearGradient(0f, 0f, w.toFloat(), 0f, it, null, Shader.TileMode.CLAMP) }
    }
}
