/*
 * Exposes three methods to JavaScript in a WebView. Two of them open app screens through the
 * WebView's context, and getInfo returns sub and uid joined by four underscores. The WebView calls
 * these methods on its own background thread, not on the main thread.
 */
package com.tellerel.core.sysavan.webview

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.sysavan.gift.ReportManager
import com.tellerel.core.sysavan.qrcode.QrcodeActivity
import com.tellerel.core.utils.internalStartActivity

class JsInterface(var webview: WebView) {

    @JavascriptInterface
    fun login() {
        Log.e("sysavan", "js调用了登录")
        // The flag is set before navigation, so it is already true when LoginActivity starts.
        MMKVConsts.hasJsInvokeLogin = true
        webview.context.internalStartActivity(LoginActivity::class.java)
    }
    @JavascriptInterface
    fun scan() {
        Log.e("sysavan", "js调用了扫码")
        ReportManager.report(ReportManager.cj_scan)
        webview.context.internalStartActivity(QrcodeActivity::class.java)

    }
    @JavascriptInterface
    fun getInfo():String{
        return "${MMKVConsts.sub}____${MMKVConsts.uid}"
    }
}
