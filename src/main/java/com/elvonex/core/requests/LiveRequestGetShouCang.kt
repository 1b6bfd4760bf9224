/*
 * Fetches the user's favourited live rooms as Codes<LiveRoomBean>, using the common signed form
 * fields. Code 1 passes the room list to the listener; error codes and request failures only show
 * a toast.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun getShouCangRequest(listener: (ArrayList<LiveRoomBean>?) -> Unit) {
    RxHttp.postForm(GlobalConsts.LIVESHOUCANGLIST)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("uid", MMKVConsts.uid)
        .add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .toClass<Codes<LiveRoomBean>>()
        .awaitResult {
            if (it.code == 1) {
                // The data is passed through unchecked, so the listener must accept null.
                listener(it.data)
            } else {
                toast(it.message)
            }
        }.onFailure {
            // Failure logs the error, then shows a fixed message; the listener is not called.
            Log.e("TAG", "sendDongTai: ${it.localizedMessage}")
            toast("获取收藏列表失败，请重试")
        }
}
