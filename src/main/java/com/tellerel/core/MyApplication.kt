/*
 * Sets the app up at process start. onCreate records the instance, applies the saved language,
 * routes every new activity to ActivityLifeImpl, sets the default load-more footer and the
 * download folder, then calls start. start chains the requests behind the base-URL lookup and
 * writes the config it receives into MMKVConsts as JSON. The companion fields are shared across
 * screens: conIM turns true when the chat SDK connects, and quanSelect carries the circle tab to
 * open.
 */
package com.tellerel.core

import android.app.Activity
import android.os.Bundle
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.tellerel.core.uis.LoadMoreView
import com.elvonex.core.CoreApplication
import com.elvonex.core.dao.MMKVConsts
import com.lzy.okserver.OkDownload
import com.elvonex.core.requests.AppRequest
import com.elvonex.core.requests.LiveRequest
import com.google.gson.Gson
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.utils.setLanguage
import com.tellerel.core.sysavan.action.InitAction
import com.tellerel.core.sysavan.gift.ReportManager
import com.tellerel.core.sysavan.inteface.ActivityLifeImpl
import com.tellerel.core.utils.im.TUIUtils
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener

open class MyApplication : CoreApplication() {
    companion object {
        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication

        /** Set once the chat service has connected; the live tab checks it before a room opens. */
        var conIM = false

        /** The circle sub-tab to open next (MainActivity.quanzi); QuanZiFragment resets it to 0. */
        var quanSelect = 0

        init {
            // Without these the refresh layouts never call their refresh and load-more listeners.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        setLanguage(this, MMKVConsts.language)
        registerActivityLifecycleCallbacks(ActivityLife())
        // BRVAH adapters that enable load-more after this point use LoadMoreView as their footer
        // unless they set their own.
        LoadMoreModuleConfig.defLoadMoreView = LoadMoreView()
        // OkDownload saves files under the folder stored in MMKVConsts.downloadDir.
        OkDownload.getInstance().folder = MMKVConsts.downloadDir
        start()
    }

    /** Every created activity goes through ActivityLifeImpl (the floating activity buttons). */
    private class ActivityLife : ActivityLifecycleCallbacks {
        private val impl = ActivityLifeImpl()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = impl.onCreate(activity)

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** Resolves the host first (GlobalConsts reads it once), then the member id and the config. */
    private fun start() = AppRequest.getBaseUrl(MMKVConsts.author) {
        // Runs inside the base-URL callback, so none of these requests starts before the host is
        // known. The calls below are started one after another, with no callback tying them to
        // each other.
        AppRequest.getMemberId()
        InitAction.appInitConfig { ReportManager.report(ReportManager.open_hezi) }
        AppRequest.appConfig({
            // Stored as JSON strings, so readers must parse them back with Gson. The failure
            // callback is empty, so a failed request leaves the values stored last time.
            MMKVConsts.quanzi = Gson().toJson(it.quanzi)
            MMKVConsts.languageConfig = Gson().toJson(it.languageConfig)
            MMKVConsts.lunboJson = Gson().toJson(it.lunbo)
        }, {})
        // Only indexTop is kept from this second config, and a failure likewise keeps the previous
        // value.
        AppRequest.appConfig1({ MMKVConsts.index = Gson().toJson(it.indexTop) }, {})
        LiveRequest.getConfig {
            // A missing live config or app id passes 0 to TUIUtils.init. conIM stays false until
            // onConnectSuccess fires.
            TUIUtils.init(this, it?.live_appid ?: 0, V2TIMSDKConfig(), object : V2TIMSDKListener() {
                override fun onConnectSuccess() {
                    conIM = true
                }
            })
        }
    }
}
