/*
 * Fetches the live configuration by posting a form with language, member_id, uid, a timestamp and
 * an httpSign(uid) signature, then decoding it as Code<LiveConfigBean>. The result both updates
 * the stored MMKVConsts.imOpen flag and is handed to the listener. Every outcome (success, error
 * code or request failure) writes imOpen.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.LiveConfigBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun getConfigRequest(listener: (LiveConfigBean?) -> Unit) {
    RxHttp.postForm(GlobalConsts.LiveConfig)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("uid", MMKVConsts.uid)
        .add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .toClass<Code<LiveConfigBean>>()
        .awaitResult {
            // Only code 1 counts as success; other codes clear the flag and show the server
            // message, but never call the listener.
            if (it.code == 1) {
                // IM is only enabled when both the app id and the key are configured
                MMKVConsts.imOpen =
                    !(it.data?.live_appid == 0 || it.data?.live_key.isNullOrBlank())
                // With null data the flag still ends false, because isNullOrBlank on a null key is
                // true, yet the listener is skipped.
                it.data?.let { datas -> listener(datas) }
            } else {
                MMKVConsts.imOpen = false
                toast(it.message)
            }
            Log.e("TAG", "getConfig: ${MMKVConsts.imOpen}")
        }.onFailure {
            // Request or parse failure is the only path that passes null to the listener.
            Log.e("TAG", "getConfig11: ${MMKVConsts.imOpen}" + it.localizedMessage)
            MMKVConsts.imOpen = false
            listener(null)
        }
}
