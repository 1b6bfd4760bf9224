package com.elvonex.atools.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A text button with fully rounded ends, filled with its background colour. */
class ArcButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
    }

    override fun setBackgroundColor(color: Int) {
        background = GradientDrawable().apply {
            setColor(color)
            // GradientDrawable caps the radius at half the shorter side, so 999 gives semicircular
            // ends at any size up to that.
            cornerRadius = 999f
        }
    }
}
