/*
 * Each call launches a coroutine that sends a GET to a home endpoint and parses the JSON into a
 * Code or Codes wrapper. When the response has code 1, its data goes to the caller's callback;
 * otherwise its message is shown as a toast. The three calls findNews, recom and recom1 sign with
 * uid, time and httpSign(uid), while others sends no uid, t or sign. All of them read uid, sub and
 * language from MMKVConsts at the moment of the call.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.HomeOthers
import com.elvonex.core.beans.HomeV3
import com.elvonex.core.beans.News
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object HomeRequest {
    /**
     * Type 0 returns a paged list, filtered by classId and page p.
     */
    fun findNews(p: Int, classId: Int, listener: (ArrayList<News>, Int, Int) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.HOMEV3)
                .add("uid", MMKVConsts.uid).add("t", time)//时间
                .add("sign", httpSign(MMKVConsts.uid))//签名
                .add("type", 0)
                .add("classid", classId)
                .add("p", p)
                .add("member_id", MMKVConsts.sub)//平台id
                .add("language", MMKVConsts.language).toClass<Codes<News>>()
                .await().run {
                    if (code == 1) {
                        // Here this.p is the page number from the response, not the p argument,
                        // and max_p is the last page, so the caller can decide whether to load
                        // more.
                        listener(data, this.p, max_p)
                    } else {
                        toast(message)
                    }
                }
        }
    }

    /**
     * Type 1 on HOMEV3 returns one HomeV3 object.
     */
    fun recom(listener: (HomeV3) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.HOMEV3)
                .add("uid", MMKVConsts.uid).add("t", time)//时间
                .add("sign", httpSign(MMKVConsts.uid))//签名
                .add("type", 1)
                .add("member_id", MMKVConsts.sub)//平台id
                .add("language", MMKVConsts.language).toClass<Code<HomeV3>>()
                .await().run {
                    if (code == 1) {
                        // When code is 1 but data is null, return@launch ends the coroutine with
                        // no callback and no toast.
                        listener(this.data?: return@launch)
                    } else {
                        Log.e("recom: ", message)
                        toast(message)
                    }
                }
        }
    }

    /**
     * Same request as recom but sent to HOMEV3_NEW; the listener runs with HomeV3 as its receiver.
     */
    fun recom1(listener: HomeV3.() -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.HOMEV3_NEW)
                .add("uid", MMKVConsts.uid).add("t", time)//时间
                .add("sign", httpSign(MMKVConsts.uid))//签名
                .add("type", 1)
                .add("member_id", MMKVConsts.sub)//平台id
                .add("language", MMKVConsts.language).toClass<Code<HomeV3>>()
                .await().run {
                    if (code == 1) {
                        listener(this.data?: return@launch)
                    } else {
                        Log.e("recom: ", message)
                        toast(message)
                    }
                }
        }
    }

    /**
     * Here the caller picks type and page p, and the request carries only member_id and language
     * as identity fields.
     */
    fun others(p: Int, type: Int, listener: (HomeOthers) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.HOMEV3)
                .add("type", type)
                .add("member_id", MMKVConsts.sub)//平台id
                .add("p", p)
                .add("language", MMKVConsts.language).toClass<Code<HomeOthers>>()
                .await().run {
                    if (code == 1) {
                        listener(this.data?: return@launch)
                    } else {
                        // The log tag "recom: " is the same in all three functions.
                        Log.e("recom: ", message)
                        toast(message)
                    }
                }
        }
    }
}
