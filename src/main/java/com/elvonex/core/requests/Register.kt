/*
 * Registers by phone with a form POST of the phone, its code, the password, the session id, the
 * verification code and the invite value. On success it stores the returned data as the uid.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun registerRequest(
    phone: String,
    phoneCode: String,
    password: String,
    sessionid: String,
    code: String,
    share: String,
    listener: () -> Unit
) {
    val result = RxHttp.postForm(GlobalConsts.REGBYPHONE)
        .add("phone", phone)
        .add("phoneCode", phoneCode)
        .add("passwd", password)
        .add("sessionid", sessionid)
        .add("code", code)
        .add("invite", share)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toClass<Code<String>>()
        .await()
    if (result.code == 1) {
        // A success reply with null data leaves the stored uid unchanged, but the listener still
        // runs.
        result.data?.let {
            MMKVConsts.uid = it
        }
        listener.invoke()
    } else {
        toast(result.message)
    }
}
