/*
 * Fetches start-up switches for the current member from the server, stores four of them through
 * SPHelper, then calls the listener. The listener runs exactly once on each outcome: success, a
 * code other than 1, or a request failure. That means the step after start-up config always runs.
 * The stored burying_switch is the value ReportManager checks before sending any event.
 */
package com.tellerel.core.sysavan.action

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.sysavan.helper.SPHelper
import com.rxlife.coroutine.RxLifeScope
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object InitAction {

    fun appInitConfig(listener:()->Unit){
        RxLifeScope().launch {
            RxHttp.postForm(GlobalConsts.APP_INIT_CONFIG)
                .add("member_id", MMKVConsts.sub)
                .toClass<Code<HashMap<String, String>>>()
                .awaitResult {
                    // When code is not 1, listener is still called, so startup goes on with
                    // whatever switches were stored before.
                    if (it.code==1){
                        // If data is null, each of the four keys is written with a null value and
                        // the listener still runs.
                        it.data.apply {
                            SPHelper.setVal("burying_switch",this?.get("burying_switch"))
                            SPHelper.setVal("quanzi_switch",this?.get("quanzi_switch"))
                            SPHelper.setVal("download_switch",this?.get("download_switch"))
                            SPHelper.setVal("trade_switch",this?.get("trade_switch"))
                            Log.e("sysavan","ac=appInit完成：quanzi_switch:${this?.get("quanzi_switch")}")
                            listener()
                        }
                    } else listener()
                }.onFailure {
                    Log.e("sysavan","错误: ${it.localizedMessage}")
                    listener()
                }

        }
    }

}
