/*
 * Loads the small-account list for the stored uid with a signed request and delivers the parsed
 * list to the callback.
 */
package com.elvonex.core.requests

import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.elvonex.core.beans.SmallAccountGame
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts

import java.util.ArrayList

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun getSmallAccountListRequest(listener:(ArrayList<SmallAccountGame>)->Unit){
    val codes = RxHttp.get(GlobalConsts.SMALL_ACCOUNT_MANAGER)
        .add("uid", MMKVConsts.uid)
        .add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("Version", "3.0")
        .add("member_id",MMKVConsts.sub)
        .add("language",MMKVConsts.language)
        .toParser(SmallAccountListParser())
        .await()
    if (codes.code==1) {
        // Unlike the single-code requests, the data is passed on directly with no null check.
        listener(codes.data)
    }else{
        toast(codes.message)
    }
}
