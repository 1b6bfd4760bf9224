package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Gift
import com.elvonex.core.beans.Notice
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object UserRequest {

    fun myGift(
        p: Int,
        type: Int,
        listener: (current: Int, totalPage: Int, list: ArrayList<Gift>) -> Unit
    ) {
        // Each call launches on the Main dispatcher in GlobalScope, so the listener and toast run
        // on the main thread and the request is not cancelled when the caller goes away.
        GlobalScope.launch(Dispatchers.Main) {
            val code =
                RxHttp.get(GlobalConsts.MYGIFT)
                    .add("uid", MMKVConsts.uid)
                    .add("t", time)
                    .add("sign", httpSign(MMKVConsts.uid))
                    .add("p", p)
                    .add("type", type)
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Codes<Gift>>()
                    .await()
            // Only code 1 reaches the listener; any other code shows the server message as a toast
            // instead and the listener is never called.
            if (code.code == 1) {
                // Passes the page echoed by the server and its max_p, so a caller can stop paging
                // once current reaches totalPage.
                listener.invoke(code.p, code.max_p, code.data)
            } else {
                toast(code.message)
            }
        }
    }

    /**
     * The listener takes no arguments; the String payload of the response is ignored.
     */
    fun myGiftDelete(id: String, listener: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            val code =
                RxHttp.get(GlobalConsts.MYGIFTDELETE)
                    .add("uid", MMKVConsts.uid)
                    .add("t", time)
                    .add("sign", httpSign(MMKVConsts.uid))
                    .add("id", id)
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Code<String>>()
                    .await()
            if (code.code == 1) {
                listener.invoke()
            } else {
                toast(code.message)
            }
        }
    }

    fun newUserCenter(
        listener: (UserCenter?) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val r = RxHttp.get(GlobalConsts.New_USER_CENTER_INFO)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<UserCenter>>()
                .await()
            if (r.code==1){
                // A success response with null data never calls the listener, so the caller gets
                // no callback at all in that case.
                r.data?.let { listener.invoke(it) }
            }else if(r.code==100){
                listener.invoke(null)
            } else {
                toast(r.message)
            }
        }
    }

    fun notice(
        p: Int,
        listener: (current: Int, totalPage: Int, list: ArrayList<Notice>) -> Unit
    ){
        GlobalScope.launch(Dispatchers.Main) {
            val code =
                RxHttp.get(GlobalConsts.NOTICE)
                    .add("uid", MMKVConsts.uid)
                    .add("t", time)
                    .add("sign", httpSign(MMKVConsts.uid))
                    .add("p", p)
                    .add("Version", "3.0")
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Codes<Notice>>()
                    .await()
            if (code.code == 1) {
                listener.invoke(code.p, code.max_p, code.data)
            } else {
                toast(code.message)
            }
        }
    }

    fun noticeDelete(id: Int, listener: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            val code =
                RxHttp.get(GlobalConsts.NOTICEDELETE)
                    .add("uid", MMKVConsts.uid)
                    .add("t", time)
                    .add("id", id)
                    .add("sign", httpSign(MMKVConsts.uid))
                    .add("Version", "3.0")
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Code<String>>()
                    .await()
            // Logs the whole response before the code is checked, so failures are logged too.
            Log.e("noticeDelete: ", "$code")
            if (code.code == 1) {
                listener.invoke()
            } else {
                toast(code.message)
            }
        }
    }
}
