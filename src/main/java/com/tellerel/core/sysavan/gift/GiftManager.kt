/*
 * Posts the stored uid to a caller-given URL and passes the returned string to the callback,
 * showing server messages as toasts along the way.
 */
package com.tellerel.core.sysavan.gift

import android.text.TextUtils
import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object GiftManager {

    fun getGift(url: String?,  listener:(String)->Unit) {
        RxLifeScope().launch {
            Log.e("sysavan", "请求地址: $url")
            Log.e("sysavan", "请求参数: ${MMKVConsts.uid}")
            RxHttp.postForm(url).add("uid",MMKVConsts.uid).toClass<Code<String>>()
                .awaitResult { response ->
                    Log.e("sysavan",  "getVip: ${response.code}")
                    // Only code 0 counts as success here. On success the message is toasted only
                    // when it is non-empty, while any other code toasts its message
                    // unconditionally.
                    if (response.code == 0) {
                        if (!TextUtils.isEmpty(response.message)) {
                            toast(response.message)
                        }
                        listener(response.data)
                    } else {
                        toast(response.message)
                        // An empty string tells the listener that no data came back, both for a
                        // non-zero code and for a network or parse failure.
                        listener("")
                    }
                }.onFailure {
                    Log.e("TAG", "aaaaa: ${it.localizedMessage}")
                    toast("未知错误1-2")
                    listener("")

                }

        }
    }



}
