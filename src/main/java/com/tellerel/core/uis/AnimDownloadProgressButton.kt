package com.tellerel.core.uis

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The download button: its text, and while [state] is [DOWNLOADING] a bar filled to the
 * progress (0..100) behind it.
 */
class AnimDownloadProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var state = NORMAL
        set(value) {
            field = value
            invalidate()
        }
    var progress = 0f
        private set
    private val bar = Paint().apply { color = 0x33FFFFFF }

    fun setCurrentText(text: CharSequence) {
        this.text = text
    }

    fun setProgressText(text: String, progress: Float) {
        this.progress = progress
        this.text = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (state == DOWNLOADING) canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), bar)
        super.onDraw(canvas)
    }

    companion object {
        const val NORMAL = 0
        const val DOWNLOADING = 1
    }
}
