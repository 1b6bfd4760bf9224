/*
 * Converts dp to pixels with the context's dip extension; getDp uses the application instance.
 */
package com.tellerel.core.utils

import android.content.Context
import com.elvonex.core.CoreApplication

/** dp to pixels. */
object ViewUtils {
    @JvmStatic
    fun getDp(dp: Int): Int = getPx(CoreApplication.instance, dp)

    @JvmStatic
    fun getPx(context: Context, dp: Int): Int = context.dip(dp)
}
