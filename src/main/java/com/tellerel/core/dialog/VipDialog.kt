/*
 * Shows a full-width, centred dialog whose body is a WebView loading bean.content_2, and lets the
 * page close it. The page closes it by raising a JavaScript alert: the message "go" dismisses the
 * dialog and runs listener, and the close icon only dismisses it. Both callbacks reach the dialog
 * through the file-level vipDialog, which showVipDialog assigns before showing.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.elvonex.core.beans.VipQuanYiBean
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogVipBinding
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * Holds only the most recently shown dialog, so the callbacks of an earlier dialog would dismiss
 * the newer one.
 */
private var vipDialog: AlertDialog? = null
fun Activity.showVipDialog(bean: VipQuanYiBean, listener: () -> Unit) {
    // getView runs before this assignment, which works because its callbacks read vipDialog only
    // later, when the user acts.
    vipDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog).setView(getView(this,bean,listener)).create()
    vipDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // The window attributes are read, widened to the screen's pixel width and written back, so the
    // dialog spans the full width.
    val lp = vipDialog?.window?.attributes
    vipDialog?.window?.setGravity(Gravity.CENTER)
    lp?.width = resources.displayMetrics.widthPixels
    vipDialog?.window?.attributes = lp
    vipDialog?.show()
}

private fun getView(activity: Activity,bean: VipQuanYiBean, listener: () -> Unit): View {
    val binding = DataBindingUtil.inflate<DialogVipBinding>(LayoutInflater.from(activity), R.layout.dialog_vip, null, false)
    binding.data = bean
    val webSettings = binding.webView.settings
//     设置WebView属性，能够执行Javascript脚本
    webSettings.allowFileAccess = true
    webSettings.setSupportZoom(true)
    webSettings.builtInZoomControls = true
    webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
    webSettings.domStorageEnabled = true
    webSettings.databaseEnabled = true
    webSettings.javaScriptEnabled = true
    binding.webView.loadUrl(bean.content_2)
    webSettings.mediaPlaybackRequiresUserGesture = false
    binding.webView.webChromeClient = object : WebChromeClient() {
        // Returning true and cancelling result stops the WebView from drawing a native alert box,
        // so alerts act only as a signal from the page.
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            Log.e("TAG", "onJsAlert: $message")
            // Only the exact text "go" closes the dialog and calls listener; any other message is
            // just logged.
            if (message == "go")
            {
                vipDialog?.dismiss()
                listener()
            }
            result?.cancel();
            return true;
        }
    }
    binding.ivClose.setOnClickListener { vipDialog?.dismiss() }
    return binding.root
}
