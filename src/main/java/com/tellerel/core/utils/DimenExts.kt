package com.tellerel.core.utils

import android.content.Context
import androidx.fragment.app.Fragment

/** dp to px, in the three forms the screens call. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Fragment.dip(value: Int): Int = requireContext().dip(value)

@JvmName("dipOf")
fun dip(ctx: Context, value: Int): Int = ctx.dip(value)
