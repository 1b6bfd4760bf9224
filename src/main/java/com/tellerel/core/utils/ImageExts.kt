package com.tellerel.core.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [url] into the view with Glide. */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadImage(context: Context, url: String?) {
    Glide.with(context).load(url).into(this)
}
