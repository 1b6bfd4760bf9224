/*
 * Follows the same flow as the email-code request but calls the user_codes action: a signed uid
 * request whose string data goes to the callback on code 1.
 */
package com.elvonex.core.requests

import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.elvonex.core.base.Base.BASEURLV3
import com.elvonex.core.dao.MMKVConsts

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun getPhoneCodeByUidRequest(listener: (String) -> Unit) {
    val code = RxHttp.get("$BASEURLV3/?ct=app&ac=user_codes")
        .add("uid", MMKVConsts.uid)
        .add("member_id",MMKVConsts.sub)
        .add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("language",MMKVConsts.language)
        .toParser(PhoneCodeByUidParser())
        .await()
    // On failure the server message is shown as a toast, and a success with null data is dropped
    // silently.
    if (code.code == 1) {
        code.data?.let {
            listener(it)
        }
    } else {
        toast(code.message)
    }
}
