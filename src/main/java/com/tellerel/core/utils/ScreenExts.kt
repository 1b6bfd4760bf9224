/*
 * True when width-to-height ratio is at least 9:16, e.g. 1080×1920.
 */
package com.tellerel.core.utils

import android.app.Activity

fun Activity.isNotLongScreenDevice() =
    resources.displayMetrics.run { widthPixels / heightPixels.toFloat() >= 9 / 16f }
