package com.tellerel.core.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/** Shows [images] full screen from [position]; swipe between them, tap to close. */
fun reviewImages(context: Context, images: List<String>?, position: Int) {
    // A null or empty list shows nothing and creates no dialog.
    if (images.isNullOrEmpty()) return
    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val pager = ViewPager2(context)
    pager.setBackgroundColor(Color.BLACK)
    pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                // ViewPager2 requires pages that fill it; any other layout params make it throw.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
                // Every page closes the dialog on a tap, which is why the dialog exists before the
                // adapter.
                setOnClickListener { dialog.dismiss() }
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
            // The cast holds because onCreateViewHolder only makes ImageViews.
            Glide.with(holder.itemView).load(images[index]).into(holder.itemView as ImageView)
        }

        override fun getItemCount() = images.size
    }
    // No scroll animation. ViewPager2 clamps the position to 0..size-1, so with 3 images a
    // position of 7 opens the last one.
    pager.setCurrentItem(position, false)
    dialog.setContentView(pager)
    dialog.show()
}

/**
 * The cast is needed: without it, this overload would resolve to itself and recurse.
 */
fun reviewImages(activity: Activity, images: List<String>?, position: Int) = reviewImages(activity as Context, images, position)

fun reviewImages(fragment: Fragment, images: List<String>?, position: Int) = reviewImages(fragment.requireContext(), images, position)

@JvmName("reviewImagesOf")
fun Fragment.reviewImages(images: List<String>?, position: Int) = reviewImages(this, images, position)
