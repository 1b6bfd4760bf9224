/*
 * Loads the list of ranking configuration entries with the common signed form fields and decodes
 * it as Codes<LivePaiHangConfig>. On code 1 the data list goes to the listener; error codes show a
 * toast, and request failures are only logged.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.LivePaiHangConfig
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun getLivePaiHangConfigRequest(listener: (ArrayList<LivePaiHangConfig>) -> Unit) {
    RxHttp.postForm(GlobalConsts.PAIHANGCONFIG)
        .add("uid", MMKVConsts.uid)
        .add("t", time)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("sign", httpSign(MMKVConsts.uid))
        .toClass<Codes<LivePaiHangConfig>>()
        .awaitResult {
            Log.e("applyWorkerInfo: ", it.toString())
            if (it.code == 1) {
                // A code 1 response with null data produces no callback at all.
                it.data?.let { data -> listener(data) }
            } else {
                toast(it.message)
            }
        }.onFailure {
            // The listener is not called here, so callers get no signal that loading failed.
            Log.e("applyWorkerInfo: ", it.localizedMessage)
        }
}
