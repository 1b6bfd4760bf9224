/*
 * Fetches page p of PointSmallProduct items and passes the message, p, max_p and the list to the
 * listener.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.PointSmallProduct
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun pointSmallRequest(p:Int,listener:(String,Int,Int,ArrayList<PointSmallProduct>)->Unit){
    RxHttp.get(GlobalConsts.POINTSMALL)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("sign", httpSign(MMKVConsts.uid))
        .add("p",p)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser(PointSmallParser())
        .awaitResult {
            if (it.code == 1){
                listener(it.message,it.p,it.max_p,it.data)
            }else{
                it.message.toast()
            }
        }.onFailure {
            it.message.toast()
        }
}
