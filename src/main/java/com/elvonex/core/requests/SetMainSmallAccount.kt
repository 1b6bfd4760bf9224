/*
 * Makes the given small account the main one with a uid-signed GET that carries its id, a Version
 * value of 3.0 and the language.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.SmallAccountGame
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun setMainSmallAccountRequest(id: String, listener: () -> Unit) {
    val codes = RxHttp.get(GlobalConsts.SMALL_ACCOUNT_SELECT_MAIN)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("sign", httpSign(MMKVConsts.uid))
        .add("id", id)
        .add("member_id", MMKVConsts.sub)
        .add("Version", "3.0")
        .add("language", MMKVConsts.language)
        .toClass<Codes<SmallAccountGame>>()
        .await()
    // The reply is parsed as Codes of SmallAccountGame, but only its code is read. The payload is
    // dropped and the listener gets nothing.
    if (codes.code == 1) {
        listener.invoke()
    } else {
        toast(codes.message)
    }
}
