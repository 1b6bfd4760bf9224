/*
 * Marks one notice as read with a GET that carries the stored uid, a time value, a sign built from
 * the uid and the notice id.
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

suspend fun noticeReadRequest(id: Int, listener: () -> Unit) {
    val code = RxHttp.get(GlobalConsts.NOTICEREAD)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("id", id)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("Version", "3.0")
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toClass<Code<String>>()
        .await()
    // Code 1 is the only success value. The listener gets no data, and any other code shows the
    // server message as a toast instead.
    if (code.code == 1) {
        listener.invoke()
    } else {
        toast(code.message)
    }
}
