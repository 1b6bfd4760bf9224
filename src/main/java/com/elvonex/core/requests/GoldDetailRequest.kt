/*
 * Fetches one page of gold detail records for the stored user and returns them through the
 * listener on the given activity's UI thread.
 */
package com.elvonex.core.requests

import android.app.Activity
import com.elvonex.core.base.Base
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun goldDetailRequest(p:Int,context:Activity,listener:(ArrayList<GoldDetail>,p:Int,max_p:Int)->Unit) {
    RxHttp.get("${Base.BASEURL}?ct=napp&ac=goldlist")
        .add("uid", MMKVConsts.uid)
        .add("p", p)
        .add("member_id",MMKVConsts.sub)
        .add("language",MMKVConsts.language)
        .toParser(GoldDetailParser())
        .await()
        .apply {
            context.runOnUiThread {
                if (code == 1) {
                    // Here this.p is the page number from the parsed response, not the p argument;
                    // any code other than 1 shows the server message instead.
                    listener(data, this.p, max_p)
                } else {
                    message.toast()
                }
            }
        }
}
