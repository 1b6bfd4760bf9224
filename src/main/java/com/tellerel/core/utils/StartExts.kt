package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import org.jetbrains.anko.fillIntentArguments

/** Starts [activity] with the extras [params] (Anko's form, as NavUtils and the screens call it). */
fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
    val intent = fillIntentArguments(Intent(ctx, activity), params)
    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    ctx.startActivity(intent)
}

@JvmName("internalStartActivityWith")
fun internalStartActivity(ctx: Context, activity: Class<out Activity>, vararg params: Pair<String, Any?>) =
    internalStartActivity(ctx, activity, params)

fun Context.internalStartActivity(activity: Class<out Activity>) = internalStartActivity(this, activity, emptyArray())

inline fun <reified T : Activity> Context.internalStartActivity(vararg params: Pair<String, Any?>) =
    internalStartActivity(this, T::class.java, params)

/** Loads [url] into the view with Glide. */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadImage(context: Context, url: String?) {
    Glide.with(context).load(url).into(this)
}
