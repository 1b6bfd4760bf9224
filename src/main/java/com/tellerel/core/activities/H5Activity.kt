/*
 * Turns on JavaScript and DOM storage, keeps page navigation inside the view with a plain
 * WebViewClient, then asks for the game's top info and loads its address. Back steps through the
 * page history before closing the screen, and the view is destroyed together with the activity.
 */
package com.tellerel.core.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elvonex.core.impls.GameImpl
import com.tellerel.core.R

/**
 * Plays an H5 game (`system_type` "2", opened by HdHelper with extra "gid"): the game's address
 * (`aurl` of `app2021/gameinfo_top`) in a full-screen web view.
 */
class H5Activity : BaseActivity() {
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5)
        webView = findViewById(R.id.webView)!!
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        GameImpl.getGameInfoTop(intent.getStringExtra("gid")) {
            // The `isFinishing` check keeps an answer that arrives after the user has left from
            // loading into a view about to be destroyed. An empty address leaves the page blank.
            if (!isFinishing && it.aurl.isNotEmpty()) webView.loadUrl(it.aurl)
        }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
