/*
 * Loads the task list from the xsrenwu action on BASEURLV3 and hands it to the listener when code
 * is 1; any other code toasts the server message.
 */
package com.elvonex.core.requests

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Task
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun newTaskRequest(listener:(ArrayList<Task>)->Unit){
    // A failure inside await() is thrown to the calling coroutine; only a non-1 code is handled
    // here.
    val codes = RxHttp.get(Base.BASEURLV3 + "?ct=app&ac=xsrenwu")
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("member_id", MMKVConsts.sub)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("language", MMKVConsts.language)
        .toParser(NewTaskParser())
        .await()
    if (codes.code == 1){
        listener(codes.data)
    }else{
        codes.message.toast()
    }
}
