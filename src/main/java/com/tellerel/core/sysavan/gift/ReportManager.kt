/*
 * Sends named analytics events, together with the user and member ids, to the DataUpload endpoint,
 * but only while the stored burying_switch is "1". The constants below are the event names passed
 * to report.
 */
package com.tellerel.core.sysavan.gift

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast
import com.tellerel.core.sysavan.helper.SPHelper
import com.rxlife.coroutine.RxLifeScope
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object ReportManager {
    val open_hezi = "open_hezi"//打开盒子
    val show_screen = "show_screen"//盒子开屏展示
    val enter_home = "enter_home"//进入首页
    val show_pop = "show_pop"//弹窗展示
    val click_pop = "click_pop"//弹窗点击
    val close_pop = "close_pop"//弹窗关闭
    val enter_cj = "enter_cj"//进入抽奖页面
    val cj_scan = "cj_scan"//打开抽奖页面开屏展示
    val home_scan = "home_scan"//打开首页开屏展示
    val person_scan = "person_scan"//打开个人中心开屏展示
    val repeat_open = "repeat_open"//盒子热启动
    val next_daay_open = "next_daay_open"//隔天启动
    fun report(event:String){
        // This value is stored by InitAction.appInitConfig. Whenever it differs from "1", the
        // event is dropped without any request being made.
        if (SPHelper.getVal("burying_switch")=="1"){
            Log.e("sysavan","调用了上报：${event}")
            RxLifeScope().launch {
                RxHttp.postForm(GlobalConsts.DataUpload)
                    .add("user_id",MMKVConsts.uid)
                    .add("member_id",MMKVConsts.sub)
                    .add("type",event)
                    .toClass<Code<HashMap<String,String>>>()
                    .awaitResult {
                        Log.e("sysavan","上报结果: ")
                        // Nothing is returned to the caller: a code other than 1 shows up only as
                        // a toast, and a request failure only as a log line.
                        if (it.code != 1)
                            toast(it.message)
                    }.onFailure {
                        Log.e("TAG", "aaaaa: ${it.localizedMessage}")

                    }
            }
        }




    }
}
