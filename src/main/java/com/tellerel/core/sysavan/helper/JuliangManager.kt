/*
 * Sets up an ad-attribution and app-log SDK and passes game registration and purchase events to
 * it. initSDKWithAct reads the app id and channel from CHParams, sets collection options, turns on
 * encryption and compression, then starts BDConvert before AppLog. reg and buy write a local log
 * line and report through GameReportHelper.
 */
package com.tellerel.core.sysavan.helper

import android.app.Activity
import android.content.Context
import android.util.Log

import com.bytedance.ads.convert.BDConvert
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.game.GameReportHelper

object JuliangManager {

    fun initSDK(cxt: Context) {
    }

    fun initSDKWithAct(act:Activity) {
        val appId = CHParams.getParams("hdjl_appid")
       Log.e("julinag","hdjl_appid"+appId)
        val initConfig = InitConfig(
            appId,
            CHParams.getParams("hdjl_channel")
        )

        initConfig.setUriConfig(0)
        initConfig.setImeiEnable(false)
        initConfig.setAutoTrackEnabled(true)
        initConfig.setLogEnable(false)
        initConfig.setEnablePlay(true)
        initConfig.setMacEnable(true)
        initConfig.setAndroidIdEnabled(true)
        initConfig.setIccIdEnabled(true)
        initConfig.setSerialNumberEnable(true)
        AppLog.setEncryptAndCompress(true)

        // 初始化巨量convert，方便上报事件和自动化采集上报
        BDConvert.getInstance().init(act)

        // The same Activity is passed both as the context and as the third argument.
        AppLog.init(act,initConfig,act)
        Log.e("julinag","巨量初始化")
    }

    fun reg(){
        Log.e("julinag","巨量初上报注册")
        GameReportHelper.onEventRegister("normal", true)
    }
    fun buy(money:Int){
        Log.e("julinag","巨量初上报支付")
        // Each call reports one successful item of type vip paid over wechat in the ¥ currency,
        // with money as the amount.
        GameReportHelper.onEventPurchase("normal","vip","008",
            1,"wechat","\u00A5",true,money)
    }

}
