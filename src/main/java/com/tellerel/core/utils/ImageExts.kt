package com.tellerel.core.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tellerel.core.R

/** Loads an image url into the view, with the placeholder while it loads or when it fails. */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(this)
}

/**
 * Glide ties this load to the given context's lifecycle instead of the view's. The placeholder
 * shows while loading and on failure, as above.
 */
fun ImageView.loadImage(context: Context, url: String?) {
    Glide.with(context).load(url).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(this)
}

/** A picture of a post's grid, cropped to the cell. */
fun ImageView.loadImage1(url: String?) {
    Glide.with(this).load(url).centerCrop().placeholder(R.drawable.placeholder).into(this)
}

/** An animated gift. */
fun ImageView.loadGif(url: String?) {
    Glide.with(this).asGif().load(url).into(this)
}
