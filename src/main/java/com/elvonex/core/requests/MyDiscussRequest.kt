/*
 * Fetches one page of the user's discussion entries with a signed request and returns the list
 * together with its paging numbers.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Discuss
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun myDiscussRequest(p:Int,listener:(p: Int, max_p: Int, discusses: ArrayList<Discuss>)->Unit){
    RxHttp.get(GlobalConsts.MYDISCUSS)
        .add("uid",MMKVConsts.uid)
        .add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("p", p)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser(MyDiscussParser())
        .await()
        .apply {
            if (code==1) {
                // this.p is the page echoed in the response, not the requested p; the listener
                // receives page, then max page, then the list.
                listener(this.p, max_p, data)
            } else {
                message.toast()
            }
        }
}
