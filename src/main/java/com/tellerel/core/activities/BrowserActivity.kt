/*
 * Runs a JavaScript-enabled WebView and turns the page's alert() messages into native actions.
 * BrowserActivity builds the view in onCreate and sends every alert to Activity.jsAlert. In
 * onResume it reloads the page when the user came back logged in. jsAlert checks the message
 * against fixed strings and prefixes in order and acts on the first match; anything unmatched
 * becomes a toast. Each branch cancels the JsResult and returns true, so WebView never shows its
 * own dialog.
 */
package com.tellerel.core.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.AppRequest
import com.elvonex.core.toast
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tellerel.core.R
import com.tellerel.core.dialog.showLoadingDialog
import com.tellerel.core.sysavan.webview.JsInterface
import com.tellerel.core.utils.GlideEngine
import com.tellerel.core.utils.isLogin
import com.tellerel.core.utils.startGameDetailActivity
import org.jetbrains.anko.startActivity

/**
 * The in-app browser: shows GlobalKeys.LINK under the title GlobalKeys.TITLE. The page's alert() is
 * its command channel (jsAlert) and JsInterface is its bridge; a page that asked for login through
 * the bridge is reloaded once the user comes back logged in.
 */
class BrowserActivity : BaseActivity() {
    /**
     * Assigned in onCreate; onResume and onBackPressed read it and rely on onCreate having run
     * first.
     */
    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        webView = findViewById(R.id.webView)!!
        findViewById<TextView>(R.id.tvTitle)!!.text = intent.getStringExtra(GlobalKeys.TITLE)
        findViewById<View>(R.id.ivBack)!!.setOnClickListener { onBackPressed() }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(JsInterface(webView), "android")
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            // The Boolean from jsAlert goes straight back to WebView; true marks the alert as
            // handled.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?) =
                jsAlert(view, url, message, result)
        }
        // With no link extra, an empty string is loaded.
        webView.loadUrl(intent.getStringExtra(GlobalKeys.LINK) ?: "")
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so later resumes don't reload again until the
        // bridge sets it once more.
        if (MMKVConsts.hasJsInvokeLogin && isLogin()) {
            MMKVConsts.hasJsInvokeLogin = false
            webView.reload()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back walks the page history first and leaves the activity only when there is none.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}

fun Activity.jsAlert(
    view: WebView?, url: String?, message: String?, result: JsResult?
): Boolean {
    if (message?.startsWith("web图片上传") == true) {
        //这里根据传过来的参数判断是上传单张图片还是多张图片
        val count = message.replace("web图片上传", "").run {
            if (this != "") {
                this.toInt()
            } else {
                1
            }
        }
        EasyPhotos.createAlbum(
            this, false, false, GlideEngine()
        ).setCount(count).setGif(false).setVideo(false).start(object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {

//                调用上传图片方法
                val dialog = showLoadingDialog("正在上传图片")
                dialog.show()

                // Both counters are shared by all upload callbacks. Each callback appends its
                // result plus a comma. When the count reaches the number of photos, the dialog
                // closes and the whole string goes to upload_img. Two photos give "a,b,".
                var count = 0
                var imgs: String = ""
                photos.forEach {

                    AppRequest.uploadImage(this@jsAlert, it.uri) {
                        imgs += "$this,"
                        count++
                        if (count == photos.size) {
                            dialog.dismiss()
//                                调用web上传方法
                            view?.loadUrl("javascript:upload_img('$imgs')")
                        }
                    }
                }
            }

            override fun onCancel() {
            }
        })
//        取消执行这次alert
        result?.cancel()
        // The pick-and-upload has only been started here, so the alert is consumed before any
        // upload finishes.
        return true
    } else if (message == "中奖记录") {
        result?.cancel()
        startActivity<ZJLSActivity>("type" to "1")
        return true
    } else if (message == "周边中奖记录") {
        result?.cancel()
        startActivity<ZJLSActivity>("type" to "2")
        return true
    } else if (message?.contains("请登录") == true) {
        result?.cancel()
        startActivity<LoginActivity>()
        return true
    } else if (message == "to-fenlei") {
        // The activity finishes first. The broadcast is posted to the main looper 1000 ms later,
        // so it still fires after the finish.
        finish()
        result?.cancel()
        Handler(Looper.getMainLooper()).postDelayed({
            sendBroadcast(Intent("to-fenlei"))
        }, 1000L)
        return true
    } else if (message == "to-mycoupon") {
        result?.cancel()
        startActivity<MyCouponActivity>()
        return true
    } else if (message == "to-bindphone") {
        result?.cancel()
        startActivity<BindPhoneActivity>(GlobalKeys.TYPE to GlobalKeys.PHONE)
        return true
    } else if (message?.startsWith("gid") == true) {
        result?.cancel()
        // substring(4) drops "gid" and one more character, so "gid=57" opens game 57.
        startGameDetailActivity(message.substring(4))
        return true
    }
    // Any other message is shown as a toast and then cancelled like the rest.
    message?.toast()
    result?.cancel()
    return true

}
