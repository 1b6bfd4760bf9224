/*
 * Requests an SMS code for phone login and passes the parsed SmsResult to the caller's callback.
 */
package com.elvonex.core.requests

import com.elvonex.core.toast
import com.elvonex.core.beans.SmsResult
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun getCodeByPhoneLoginRequest(phone: String, phoneCode: String, listener: (SmsResult) -> Unit) {
    val code = RxHttp.get(GlobalConsts.GETCODEBYPHONELOGIN)
        .add("phone", phone)
        .add("phoneCode", phoneCode)
        .add("member_id",MMKVConsts.sub)
        .add("language",MMKVConsts.language)
        .toParser(CodeByPhoneLoginParser())
        .await()
    // The server message is shown whatever the result code is, so a successful request also raises
    // a toast.
    toast(code.message)
    // Only code 1 with non-null data reaches the listener.
    if (code.code == 1) {
        code.data?.let {
            listener(it)
        }
    }
}
