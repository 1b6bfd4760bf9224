package com.elvonex.core.requests

import com.elvonex.core.beans.YuE
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object LiveRequest {

    // Fetches the live balance and hands it to the listener on success
    fun yuE(
        listener: (YuE) -> Unit
    ){
        // Runs in GlobalScope, so the request outlives any caller and is not cancelled with it;
        // the listener may fire after the caller is gone.
        GlobalScope.launch {
            RxHttp.postForm(GlobalConsts.liveYuE)
                .add("uid",MMKVConsts.uid)
                .add("t", time)
                .add("language",MMKVConsts.language)
                .add("member_id",MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .toClass<YuE>()
                .awaitResult {
                    // Only reached on success; a failed request never calls the listener.
                    listener.invoke(it)
                }
        }
    }
}
