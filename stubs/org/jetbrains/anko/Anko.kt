// Stand-in for the Anko helpers the app calls (Anko 0.10 is not served and targets the old support
// library). Only the members the sources use, written from their call sites.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import java.io.Serializable

const val matchParent = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
fun View.dip(value: Int): Int = context.dip(value)

/**
 * Getters of the write-only properties below throw UnsupportedOperationException here, where Anko
 * throws its AnkoException.
 */
private fun noGetter(): Nothing = throw UnsupportedOperationException("write-only property")

var View.backgroundResource: Int
    get() = noGetter()
    set(v) = setBackgroundResource(v)
var View.backgroundColorResource: Int
    get() = noGetter()
    set(v) = setBackgroundColor(context.getColor(v))
var TextView.textColor: Int
    get() = noGetter()
    set(v) = setTextColor(v)
var TextView.textColorResource: Int
    get() = noGetter()
    set(v) = setTextColor(context.getColor(v))
var TextView.textAppearance: Int
    get() = noGetter()
    set(v) = setTextAppearance(v)
var View.leftPadding: Int
    get() = paddingLeft
    set(v) = setPadding(v, paddingTop, paddingRight, paddingBottom)
var View.rightPadding: Int
    get() = paddingRight
    set(v) = setPadding(paddingLeft, paddingTop, v, paddingBottom)
var ViewGroup.MarginLayoutParams.margin: Int
    get() = noGetter()
    set(v) = setMargins(v, v, v, v)

@JvmName("setBackgroundColorRes") fun View.setBackgroundColorResource(res: Int) { backgroundColorResource = res }
@JvmName("setTextColorRes") fun TextView.setTextColorResource(res: Int) { textColorResource = res }

fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}

/**
 * A value whose type matches no branch below throws IllegalArgumentException here, while Anko
 * throws AnkoException for it.
 */
fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>): Intent {
    val extras = Bundle()
    for ((key, value) in params) when (value) {
        null -> extras.putSerializable(key, null)
        is Int -> extras.putInt(key, value)
        is Long -> extras.putLong(key, value)
        is Boolean -> extras.putBoolean(key, value)
        is Double -> extras.putDouble(key, value)
        is Float -> extras.putFloat(key, value)
        is CharSequence -> extras.putCharSequence(key, value)
        is Serializable -> extras.putSerializable(key, value)
        is android.os.Parcelable -> extras.putParcelable(key, value)
        else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
    }
    return intent.putExtras(extras)
}

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(fillIntentArguments(Intent(this, T::class.java), params))

/** Builds views into a context; `view` is the first view added. */
class AnkoContextImpl<T>(val ctx: Context, val owner: T, private val setContentView: Boolean) : ViewManager {
    lateinit var view: View
    // Each added view silently replaces view here, whereas Anko's AnkoContextImpl throws once a
    // second view is added.
    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        view = child
        if (setContentView) (owner as? Activity)?.setContentView(child)
    }
    // Both do nothing in this stub, while Anko's AnkoContextImpl throws
    // UnsupportedOperationException from updateViewLayout and removeView.
    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams?) {}
    override fun removeView(view: View) {}
}

open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent,
                             init: LinearLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = LinearLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

private val ViewManager.context: Context
    get() = when (this) {
        is ViewGroup -> context
        is AnkoContextImpl<*> -> ctx
        else -> throw IllegalStateException("no context for $this")
    }

fun <T : View> ViewManager.addTo(view: T, init: T.() -> Unit): T {
    view.init()
    addView(view, view.layoutParams ?: ViewGroup.LayoutParams(wrapContent, wrapContent))
    return view
}

fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit): LinearLayout =
    addTo(_LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }, init)
fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit): LinearLayout = addTo(_LinearLayout(context), init)
fun ViewManager.textView(init: TextView.() -> Unit): TextView = addTo(TextView(context), init)
fun ViewManager.button(init: Button.() -> Unit): Button = addTo(Button(context), init)
fun ViewManager.webView(init: WebView.() -> Unit): WebView = addTo(WebView(context), init)
