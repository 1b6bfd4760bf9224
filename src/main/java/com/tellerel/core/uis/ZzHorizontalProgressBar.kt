package com.tellerel.core.uis

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A flat horizontal bar filled to [progress] (0..100), the VIP level progress of the VIP screens. */
class ZzHorizontalProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    var progress = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }
    private val back = Paint().apply { color = 0xFFEEEEEE.toInt() }
    private val bar = Paint().apply { color = 0xFFE7BD60.toInt() }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), back)
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), bar)
    }
}
