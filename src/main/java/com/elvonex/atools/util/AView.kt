/*
 * Sizes views, sets margins and reads the status bar height for both Kotlin and Java callers. The
 * companion functions and the top-level extensions all go through one private helper that edits a
 * view's layout params. The status bar height comes from the platform's dimension resource.
 */
package com.elvonex.atools.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat

/** View helpers: sizes, margins and the status bar. */
class AView {
    companion object {
        /** Light status bar (dark icons) when [light] is true, else dark (light icons). */
        fun setStatusBar(activity: Activity, light: Boolean) {
            WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
        }

        fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

        fun View.setHeight(height: Int) = layoutParams(this) { it.height = height }

        fun View.setWidth(width: Int) = layoutParams(this) { it.width = width }
    }
}

/**
 * Starts from WRAP_CONTENT params when the view has none, and assigns the params back so that the
 * view picks up the change.
 */
private fun layoutParams(view: View, change: (ViewGroup.LayoutParams) -> Unit) {
    val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    change(params)
    view.layoutParams = params
}

fun View.setHeight(height: Int) = layoutParams(this) { it.height = height }

fun View.setWidth(width: Int) = layoutParams(this) { it.width = width }

/**
 * Margins change only when the params are MarginLayoutParams, which the helper's WRAP_CONTENT
 * default is not; otherwise the call does nothing.
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) = layoutParams(this) {
    (it as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
}

/**
 * Returns 0 when the platform defines no status_bar_height dimension.
 */
fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

@JvmName("statusBarHeightOf")
fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()
