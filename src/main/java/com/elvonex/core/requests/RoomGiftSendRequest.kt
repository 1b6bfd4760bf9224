/*
 * Sends gifts in a room with a signed form post. RoomGiftSendResult calls the no-argument listener
 * only when the server returns code 1, and toasts the message on a server error.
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

/**
 * id：礼物id；
 * uids：要送给哪些人；
 * num：送多少个
 */
suspend fun roomGiftSendRequest(
    id: Int,
    uids: String,
    type: Int,
    roomId: String,
    num: Int,
    listener: () -> Unit
) {
    // uids is passed through unchanged as one form value.
    val param = RxHttp.postForm(GlobalConsts.LiveGiftSend)
        .add("id", id)
        .add("uids", uids)
        .add("uid", MMKVConsts.uid)
        .add("type", type)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("room_id", roomId)
        .add("num", num)
        .add("t", getTime())
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Code<String>>(RoomGiftSendParser())
        .awaitResult(RoomGiftSendResult(listener))

    // A transport or parse failure is only logged, without a toast or listener call.
    param.getOrElse { ex ->
        Log.e("roomGiftSend: ", ex.toString())
    }
}
