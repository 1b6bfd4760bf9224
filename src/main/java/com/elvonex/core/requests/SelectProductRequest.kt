/*
 * Queries mall_query for a product id and hands the raw reply code to the listener, whatever its
 * value.
 */
package com.elvonex.core.requests

import com.elvonex.core.base.Base
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun selectProductRequest(id:String,listener:(Int)->Unit){
    val code = RxHttp.get(Base.BASEURLV3 + "/?ct=app&ac=mall_query")
        .add("uid", MMKVConsts.uid)
        .add("id", id)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser(SelectProductParser())
        .await()
    // Message and data are dropped, so the caller must interpret the code itself.
    listener(code.code)
}
