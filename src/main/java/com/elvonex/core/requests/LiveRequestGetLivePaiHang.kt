/*
 * Requests the ranking list for one room, sending rooms_id and type alongside the same signed uid,
 * timestamp, language and member_id fields used by the other requests. The response is decoded as
 * Codes<LivePaiHangBean> and reaches the caller only when the code is 1.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.LivePaiHangBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun getLivePaiHangRequest(
    roomsId: String,
    type: Int,
    listener: (Codes<LivePaiHangBean>) -> Unit
) {
    RxHttp.postForm(GlobalConsts.LIVEPAIHANG)
        .add("uid", MMKVConsts.uid)
        .add("t", time)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("rooms_id", roomsId)
        .add("type", type)
        .add("sign", httpSign(MMKVConsts.uid))
        .toClass<Codes<LivePaiHangBean>>()
        .awaitResult {
            Log.e("applyWorkerInfo: ", it.toString())
            if (it.code == 1) {
                // The listener receives the whole response wrapper, code and message included, not
                // only its data.
                listener(it)
            } else {
                // A failed request reaches neither this toast nor the listener, since the failure
                // handler below is empty.
                toast(it.message)
            }
        }.onFailure {
        }
}
