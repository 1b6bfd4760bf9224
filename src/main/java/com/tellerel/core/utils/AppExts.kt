package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The 13-digit time the web links carry as `t`; also the time the next [httpSign] signs with. */
fun getTime(): String = com.elvonex.core.getTime()

/** The `sign` of the web links: the core layer's httpSign over [string] and the last [getTime]. */
fun httpSign(vararg string: String): String = com.elvonex.core.httpSign(*string)

/** Applies the app language [type] (the `type` of MMKVConsts.languageConfig: 0 简体, 1 繁體, 2 English). */
fun setLanguage(context: Context, type: String) {
    val locale = when (type) {
        "1" -> Locale.TRADITIONAL_CHINESE
        "2" -> Locale.ENGLISH
        else -> Locale.SIMPLIFIED_CHINESE
    }
    Locale.setDefault(locale)
    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    @Suppress("DEPRECATION")
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
}

/** Opens [T] with the pairs as extras (the dialogs' `startActivity<X>()`). */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    internalStartActivity(this, T::class.java, params)
