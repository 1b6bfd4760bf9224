/*
 * Shows the about page. AppRequest.about supplies the name, version, text and contacts, which are
 * assembled into one HTML string and loaded into the WebView.
 */
package com.tellerel.core.activities

import android.os.Bundle
import com.elvonex.core.requests.AppRequest
import com.tellerel.core.databinding.ActivityAboutBinding

/** About us (SettingsV3Activity, NavUtils 318): the platform's contact page from `app/contact`. */
class AboutActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppRequest.about {
            val html = "<h3>${it.name}</h3><p>版本：${it.version}</p><p>${it.content}</p>" +
                    "<p>QQ：${it.qq}</p><p>邮箱：${it.email}</p><p>电话：${it.tel}</p>"
            // With a null base URL, relative links in the content have no host to resolve against.
            binding.web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }
}
