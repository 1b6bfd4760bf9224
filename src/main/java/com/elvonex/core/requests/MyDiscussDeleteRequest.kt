/*
 * Deletes one of the user's discussion entries by id with a signed request, and then calls the
 * no-argument listener when it succeeds.
 */
package com.elvonex.core.requests

import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun myDiscussDeleteRequest(id:String,listener: () -> Unit){
    RxHttp.get(GlobalConsts.MYDISCUSSDELETE)
        .add("uid",MMKVConsts.uid)
        .add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("id", id)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser(MyDiscussDeleteParser())
        .await()
        .apply {
            if (code==1) {
                listener()
            } else {
                // Any code other than 1 shows the server's message and skips the listener.
                message.toast()
            }
        }
}
