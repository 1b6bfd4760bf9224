/*
 * Builds a focusable popup around a vertical white box and adds one padded text row per string, in
 * list order. Because of that order, the index a row reports equals the string's position in the
 * list.
 */
package com.tellerel.core.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.tellerel.core.utils.dip

/**
 * A drop-down list of [list]; tapping a row closes it and hands [listener] the row's index
 * (DealActivity's sort order). The caller shows it (showAsDropDown).
 */
fun listWindow(context: Context, list: ArrayList<String>, listener: (Int) -> Unit): PopupWindow {
    val box = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        elevation = context.dip(4).toFloat()
    }
    val window = PopupWindow(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    // Gives the popup a background without covering the box's own white fill and elevation.
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    list.forEachIndexed { index, text ->
        box.addView(TextView(context).apply {
            this.text = text
            textSize = 14f
            setTextColor(Color.parseColor("#333333"))
            setPadding(context.dip(16), context.dip(10), context.dip(16), context.dip(10))
            // Dismisses before calling the listener, so the listener may open another window or
            // show this one again.
            setOnClickListener {
                window.dismiss()
                listener(index)
            }
        })
    }
    return window
}
