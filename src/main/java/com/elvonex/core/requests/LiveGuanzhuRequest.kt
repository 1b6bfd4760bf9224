/*
 * Posts a signed form with the room id to LIVEGUANZHU and reports an Int status through the
 * listener in every outcome. LiveGuanzhuResult passes the server code, while a transport or parse
 * failure is logged and reported as 0.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun liveGuanzhuRequest(roomsId: String, listener: (Int) -> Unit) {
    val param = RxHttp.postForm(GlobalConsts.LIVEGUANZHU)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("language", MMKVConsts.language)
        .add("rooms_id", roomsId)
        .add("member_id", MMKVConsts.sub)
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Code<String>>(LiveGuanzhuParser())
        .awaitResult(LiveGuanzhuResult(listener))
    param.getOrElse { ex ->
        Log.e("applyWorkerInfo: ", ex.localizedMessage)
        // 0 marks a request that produced no parsed response, unlike 1 or a server error code.
        listener(0)
    }
}
