/*
 * Deletes the small account whose id is passed as small_uid, through a GET signed with the stored
 * uid.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun smallDelRequest(smallId: String, listener: () -> Unit) {
    val code = RxHttp.get(GlobalConsts.SMALL_DEL)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("sign", httpSign(MMKVConsts.uid))
        .add("member_id", MMKVConsts.sub)
        .add("small_uid", smallId)
        .add("language", MMKVConsts.language)
        .toClass<Code<String>>()
        .await()
    // Only code 1 runs the listener. Any other code shows the server message as a toast and skips
    // the listener.
    if (code.code == 1) {
        listener.invoke()
    } else {
        toast(code.message)
    }
}
