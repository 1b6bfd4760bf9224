package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.jetbrains.anko.fillIntentArguments

/** Starts [activity] with the pairs as its extras (the forms NavUtils and the screens call). */
fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
    val intent = fillIntentArguments(Intent(ctx, activity), params)
    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    ctx.startActivity(intent)
}

@JvmName("internalStartActivityVararg")
fun internalStartActivity(ctx: Context, activity: Class<out Activity>, vararg params: Pair<String, Any?>) =
    internalStartActivity(ctx, activity, params)

@JvmName("startActivityOf")
fun Context.internalStartActivity(activity: Class<out Activity>, vararg params: Pair<String, Any?>) =
    internalStartActivity(this, activity, params)

inline fun <reified T : Activity> Context.internalStartActivity(vararg params: Pair<String, Any?>) =
    internalStartActivity(this, T::class.java, params)
