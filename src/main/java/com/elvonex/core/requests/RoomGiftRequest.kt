/*
 * Fetches the gift list for one room with a signed form post. RoomGiftResult hands the data list
 * to the listener on code 1 or toasts the message otherwise.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.RoomGiftList
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun roomGiftRequest(
    roomId: String,
    listener: (ArrayList<RoomGiftList>) -> Unit
) {
    val param = RxHttp.postForm(GlobalConsts.LiveGift)
        .add("room_id", roomId)
        .add("uid", MMKVConsts.uid)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("t", getTime())
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Codes<RoomGiftList>>(RoomGiftParser())
        .awaitResult(RoomGiftResult(listener))
    // On transport or parse failure only a log line is written; the listener is not called and no
    // toast is shown.
    param.getOrElse { ex ->
        Log.e("roomGift1: ", ex.toString())
    }
}
