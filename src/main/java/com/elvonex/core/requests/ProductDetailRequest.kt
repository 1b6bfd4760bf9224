/*
 * Fetches one product's detail by id from GlobalConsts.PRODUCTDETAIL; on code 1 the detail goes to
 * the listener, otherwise the message is toasted.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.ProductDetail
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun productDetailRequest(id:String,listener:(ProductDetail)->Unit){
    val code = RxHttp.get(GlobalConsts.PRODUCTDETAIL)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("sign", httpSign(MMKVConsts.uid))
        .add("id",id)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser(ProductDetailParser())
        .await()
    if (code.code == 1){
        // A code of 1 with null data neither calls the listener nor shows a toast, so the caller
        // hears nothing.
        code.data?.let { listener(it) }
    }else{
        code.message.toast()
    }
}
