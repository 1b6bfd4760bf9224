/*
 * Lets layout XML call these data-binding adapters by attribute name. Two load a URL into an
 * ImageView through Glide, one enlarges the part of a text that follows a prefix, and one switches
 * a background drawable on a flag. @JvmStatic turns each one into a static method, which the
 * binding library needs for adapters declared in an object.
 */
package com.tellerel.core.helpers

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tellerel.core.R

import kotlin.jvm.JvmStatic

object DataBindingImageHelper {
    @JvmStatic
    @BindingAdapter(value = ["imageUrl"])
    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url).into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["loadImageCircle"])
    fun loadImageCircle(imageView: ImageView, url: String?) {
        // Center-crops and then rounds the corners with a 20 px radius, showing the placeholder
        // while loading and on failure.
        Glide.with(imageView.context).load(url)
                .placeholder(R.drawable.placeholder)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(20)))
                .error(R.drawable.placeholder).into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["textSpan", "tagtext"])
    fun textSpan(textView: TextView, text: String?, tagtext: String) {
        val str = tagtext + text
        val spannableString = SpannableString(str)
        // The span covers only what follows tagtext, so tagtext "¥" with text "12" gives "¥12"
        // with "12" at 1.7 times the size; a null text appends the word "null".
        spannableString.setSpan(RelativeSizeSpan(1.7f), tagtext.length, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }

    @JvmStatic
    @BindingAdapter(value = ["checkBackGround"])
    fun bgCheck(view: View, check: Boolean?) {
        // A null flag leaves the current background as it is.
        check?.let {
            if (!it)
                view.setBackgroundResource(R.drawable.item_back_recover_nocheck)
            else
                view.setBackgroundResource(R.drawable.item_back_recover)
        }
    }
}
