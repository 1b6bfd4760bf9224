package com.elvonex.core.requests

import android.content.Context
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.TaskTop
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.beans.WealCodes
import com.elvonex.core.beans.WealDoing
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.runOnUiThread
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object UserRequest {

    fun task(context: Context, listener: (TaskTop) -> Unit) {
        GlobalScope.launch {
            // The sign is computed from the uid alone and is sent alongside the current time t.
            RxHttp.get("${Base.BASEURL}?ct=newapp&ac=goldtask")
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<TaskTop>>()
                .await()
                .apply {
                    // The result is delivered on the main thread
                    context.runOnUiThread {
                        // If code is 1 but data is null, neither the listener nor the toast runs,
                        // so the caller gets no callback at all.
                        if (code == 1) data?.let {  listener(it) }
                        else toast(message)
                    }
                }
        }
    }

    fun userCenter(listener: (UserCenter?) -> Unit) {
        GlobalScope.launch {
            RxHttp.get(GlobalConsts.USER_CENTER_INFO)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<UserCenter>>()
                .await()
                .apply {
                    // Unlike task, this callback runs on the coroutine's background thread, not
                    // the main thread, so listeners must switch threads before touching views.
                    when (code) {
                        1 -> data?.let { listener(it) }
                        // Code 100 is the only path that passes null to the listener; with code 1
                        // the listener only fires when data is non-null.
                        100 ->  listener(null)
                        else -> toast(message)
                    }
                }
        }
    }

    fun wealFunction(listener: (WealCodes<Nav>) -> Unit) {
        GlobalScope.launch {
            RxHttp.get(GlobalConsts.WEAL_FUNCTION)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<WealCodes<Nav>>()
                .await()
                .apply {
                    when(code){
                        // The whole response object is handed over, not just its data, so the
                        // listener reads code and payload itself.
                        1 -> listener(this)
                        else -> toast(message)
                    }
                }
        }
    }

    fun wealHuodong(listener: (ArrayList<WealDoing>) -> Unit) {
        GlobalScope.launch {
            // This request sends only member_id and language, with no uid, time or sign.
            RxHttp.get(GlobalConsts.WEAL_HUODONG)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Codes<WealDoing>>()
                .await()
                .apply {
                    when(code){
                        1 -> listener(data)
                        else -> toast(message)
                    }
                }
        }
    }
}
