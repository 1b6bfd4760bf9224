/*
 * Builds and shows rounded white alert dialogs from code-built Anko views, with an optional title,
 * a body and up to two equal-width buttons. The Context, Fragment and Activity alert overloads all
 * hand their arguments to customDialog, whose body is the message text. alert1 instead passes a
 * configured SimpleResultListener to customDialog1, whose body is a fixed-height embedded web
 * page. In both builders each button runs its callback and then dismisses, and the dialog is
 * created, shown and returned in one call.
 */
package com.tellerel.core.uis

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.elvonex.core.base.Base
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.listeners.SimpleResultListener
import com.tellerel.core.R

import org.jetbrains.anko.AnkoContextImpl
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textView
import org.jetbrains.anko.button
import org.jetbrains.anko.webView
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.wrapContent

fun Context.alert(title: String?,message:String?,yesButtonText:String?,noButtonText:String?,success:()->Unit,error: (() -> Unit)): AlertDialog {
    return customDialog(this,title,message,yesButtonText,noButtonText,success,error)
}

/**
 * requireContext() throws IllegalStateException if the fragment is not attached, so no dialog is
 * built in that case.
 */
fun Fragment.alert(title: String?,message:String?,yesButtonText:String?,noButtonText:String?,success:()->Unit,error: (() -> Unit)): AlertDialog {
    return customDialog(requireContext(),title,message,yesButtonText,noButtonText,success,error)
}
fun Activity.alert(title: String?,message:String?,yesButtonText:String?,noButtonText:String?,success:()->Unit,error: (() -> Unit)): AlertDialog {
    return customDialog(this,title,message,yesButtonText,noButtonText,success,error) }

/**
 * Applying the caller's lambda to a new SimpleResultListener lets the caller set up its success
 * and error handling before customDialog1 calls them from the buttons.
 */
fun Activity.alert1(title: String?,message:String?,yesButtonText:String?,noButtonText:String?,listener: ((SimpleResultListener) -> Unit)): AlertDialog {
    return customDialog1(this,title,message,yesButtonText,noButtonText,SimpleResultListener().apply(listener))
}
private fun customDialog1(context: Context, title: String?,message:String?, yesButtonText:String?, noButtonText:String?, listener:ResultListener): AlertDialog {
    // Stays null while the view is built. The click handlers read it only when tapped, and by then
    // the create() below has assigned it, so dismiss() reaches the created dialog.
    var dialog: AlertDialog? = null
    // The BDAlertDialog theme styles the dialog window, while the content view built below
    // supplies its own rounded background.
    val builder: AlertDialog.Builder = AlertDialog.Builder(context,R.style.BDAlertDialog)
    // AnkoContextImpl with setContentView false only builds the view tree; nothing is attached
    // until builder.setView takes it.
    val view = AnkoContextImpl(context, context, false).apply { verticalLayout{
        // The cast on the next line needs bg_6dp_white to inflate as a GradientDrawable, or it
        // throws ClassCastException; setColor then forces a white fill while the drawable's
        // corners are kept.
        backgroundResource = R.drawable.bg_6dp_white
        (background as GradientDrawable).setColor(Color.WHITE)
        // With a null title no header is added, so the web view becomes the first child with no
        // top margin.
        if (title != null){
            textView{
                textAppearance= R.style.game_detail_tab
                gravity = Gravity.CENTER
                textColorResource= R.color.font_33
                textSize = 14f
                isAllCaps = false
                text = title
            }.lparams(matchParent,wrapContent){
                topMargin = dip(16)
            }
        }
        // The web view has a fixed 360dp height, and the page comes from Base.BASEURL plus a fixed
        // path and query.
        webView {
            settings.apply {
                @SuppressLint("SetJavaScriptEnabled")
                javaScriptEnabled= true
                allowFileAccess = true
                setSupportZoom(true)//支持缩放
                builtInZoomControls = true// 设置是否可以缩放
                // With LOAD_NO_CACHE the page is fetched from the network every time a dialog
                // opens, not from the HTTP cache.
                cacheMode = WebSettings.LOAD_NO_CACHE//缓存模式
                domStorageEnabled = true//DOM Strage
                databaseEnabled = true
                mediaPlaybackRequiresUserGesture = false
            }
            // Setting a plain WebViewClient keeps link navigation inside this view instead of
            // handing it to an outside browser.
            webViewClient = WebViewClient()
            loadUrl("${Base.BASEURL}/?ct=trade&ac=Notice&app=1")
        }.lparams(matchParent,dip(360))
        // Each button is 0dp wide with weight 1, so two buttons split the row evenly and a single
        // one fills it. The 60dp row height fits a 36dp button plus 12dp top and bottom margins
        // (36 + 24 = 60).
        linearLayout {
            leftPadding = dip(18)
            rightPadding = dip(18)
            // Without braces this if guards only the button(...).lparams expression, so a null
            // noButtonText leaves out the left button.
            if (noButtonText != null)
            button{
                backgroundResource = R.drawable.bg_6dp_white
                (background as GradientDrawable).setColor(Color.WHITE)
                textColor = Color.rgb(26,113,255)
                textAppearance= R.style.game_detail_tab
                isAllCaps = false
                // The Anko coroutine onClick runs the handler on the UI dispatcher;
                // listener.error() runs before dismiss(), so the dialog is still showing while the
                // callback runs.
                onClick{
                    listener.error()
                    dialog?.dismiss()
                }
                text = noButtonText
            }.lparams(dip(0),dip(36)){
                weight = 1f
                margin = dip(12)
            }
            if ( yesButtonText != null)
                button{
                    backgroundResource = R.drawable.bg_6dp_white
                    (background as GradientDrawable).setColor(resources.getColor(R.color.colorPrimaryDark))
                    textColorResource= R.color.white
                    textAppearance= R.style.game_detail_tab
                    isAllCaps = false
                    onClick{
                        listener.success()
                        dialog?.dismiss()
                    }
                    text = yesButtonText
                }.lparams(dip(0),dip(36)){
                    weight = 1f
                    margin = dip(12)
                }
        }.lparams(matchParent,dip(60))
    } }.view
    // The view is complete before create(). This assignment also lets the compiler smart-cast
    // dialog, so show() and return need no null check.
    dialog = builder.setView(view).create()
    dialog.show()
    return dialog
}
/**
 * Uses the same layout as customDialog1, but the body is the message text and
 * colorPrimary/colorAccent replace the blue and colorPrimaryDark; the clicks use plain listeners.
 */
private fun customDialog(context: Context, title: String?,message:String?, yesButtonText:String?, noButtonText:String?,success:()->Unit, error: (() -> Unit)): AlertDialog {
    // Assigned only by create() below, after the view exists; the click handlers capture the variable,
    // not its current null value.
    var dialog: AlertDialog? = null
    val builder: AlertDialog.Builder = AlertDialog.Builder(context,R.style.BDAlertDialog)
    val view = AnkoContextImpl(context, context, false).apply { verticalLayout{
        backgroundResource = R.drawable.bg_6dp_white
        (background as GradientDrawable).setColor(Color.WHITE)
        if (title != null){
            textView{
                textAppearance= R.style.game_detail_tab
                gravity = Gravity.CENTER
                textColorResource= R.color.font_33
                textSize = 14f
                isAllCaps = false
                text = title
            }.lparams(matchParent,wrapContent){
                topMargin = dip(16)
            }
        }
        // A null message leaves out the body, so the button row follows the title, or is the only
        // content if the title is also null.
        if (message != null) {
            textView{
                textColorResource= R.color.font_33
                textSize = 12f
                isAllCaps = false
                setLineSpacing(0f,1.2f)
                text = message
            }.lparams(matchParent,wrapContent){
                leftMargin = dip(20)
                rightMargin = dip(20)
                topMargin = dip(12)
                bottomMargin = dip(15)
            }
        }
        linearLayout {
            leftPadding = dip(18)
            rightPadding = dip(18)
            if (noButtonText != null)
            button{
                backgroundResource = R.drawable.bg_6dp_white
                (background as GradientDrawable).setColor(Color.WHITE)
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                textAppearance= R.style.game_detail_tab
                isAllCaps = false
                // A plain OnClickListener runs synchronously on the main thread; error() runs
                // before dismiss(), matching the order in customDialog1.
                setOnClickListener {
                    error.invoke()
                    dialog?.dismiss()
                }
                text = noButtonText
            }.lparams(dip(0),dip(36)){
                weight = 1f
                margin = dip(12)
            }
            if ( yesButtonText != null)
                button{
                    backgroundResource = R.drawable.bg_6dp_white
                    (background as GradientDrawable).setColor(resources.getColor(R.color.colorAccent))
                    textColorResource= R.color.white
                    textAppearance= R.style.game_detail_tab
                    isAllCaps = false
                    setOnClickListener {
                        success.invoke()
                        dialog?.dismiss()
                    }
                    text = yesButtonText
                }.lparams(dip(0),dip(36)){
                    weight = 1f
                    margin = dip(12)
                }
        }.lparams(matchParent,dip(60))
    } }.view
    // As in customDialog1, the returned dialog is already showing, so callers only need to keep it
    // if they want to dismiss it from elsewhere.
    dialog = builder.setView(view).create()
    dialog.show()
    return dialog
}
