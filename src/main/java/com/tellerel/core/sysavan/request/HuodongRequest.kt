/*
 * Fetches the list of Huodong entries from a server endpoint, sending the stored uid and member
 * id, then hands the list to a callback or shows a toast.
 */
package com.tellerel.core.sysavan.request

import com.elvonex.core.beans.Codes
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast
import com.tellerel.core.sysavan.request.beans.Huodong
import com.rxlife.coroutine.RxLifeScope
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object HuodongRequest {
    fun allHuodong(listener: (ArrayList<Huodong>) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.HuoDong)
                .add("uid", MMKVConsts.uid)
                .add("member_id", MMKVConsts.sub)
                .toClass<Codes<Huodong>>().awaitResult {
                    // Only code 1 passes the data to the listener; any other code shows the
                    // server's message, and the listener is not called.
                    if (it.code == 1) {
                        listener(it.data)
                    } else {
                        it.message.toast()
                    }
                }.onFailure {
                    it.message.toast()
                }
        }
    }
}
