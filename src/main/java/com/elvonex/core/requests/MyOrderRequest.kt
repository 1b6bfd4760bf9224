/*
 * Fetches page p of the user's orders; on code 1 the listener receives p, max_p and the list,
 * otherwise the server message is toasted.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.MyOrder
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun myOrderRequest(p:Int,listener:(Int,Int,ArrayList<MyOrder>)->Unit){
    // await() suspends until the reply is parsed and throws on network or parse failure; nothing
    // here catches it.
    val codes = RxHttp.get(GlobalConsts.MYORDER)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("sign", httpSign(MMKVConsts.uid))
        .add("p",p)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser(WealRequestMyOrderParser())
        .await()
    Log.e("myOrder: ",codes.toString() )
    if (codes.code == 1){
        listener(codes.p,codes.max_p,codes.data)
    }else{
        codes.message.toast()
    }
}
