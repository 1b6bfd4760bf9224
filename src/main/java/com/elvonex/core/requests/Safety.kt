/*
 * Fetches a SafetyV3 record with a uid-signed GET on the V3 base URL, then runs the listener with
 * that record as its receiver.
 */
package com.elvonex.core.requests

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun safetyRequest(listener: SafetyV3.() -> Unit) {
    val code = RxHttp.get(Base.BASEURLV3 + "/?ct=app&ac=anquan")
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("member_id", MMKVConsts.sub)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("language", MMKVConsts.language)
        .toClass<Code<SafetyV3>>()
        .await()
    if (code.code == 1) {
        // If a success reply has null data, the listener is never called and nothing is shown.
        code.data?.let {
            listener.invoke(it)
        }
    } else {
        toast(code.message)
    }
}
