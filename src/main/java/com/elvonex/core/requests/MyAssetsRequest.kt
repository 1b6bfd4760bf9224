/*
 * Loads the user's assets with a signed request and passes them to the listener, or shows the
 * server message as a toast on failure.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.MyAssets
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun myAssetsRequest(listener:(myAssets: MyAssets)->Unit) {
    RxHttp.get(GlobalConsts.MYASSETS)
        .add("uid",MMKVConsts.uid)
        .add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("Version","3.0")
        .add("member_id",MMKVConsts.sub)
        .add("language",MMKVConsts.language)
        .toParser(MyAssetsParser())
        .await()
        .apply {
            if(code==1){
                // If code is 1 but data is null, neither the listener nor a toast runs.
                data?.apply { listener(this) }
            }else{
                message.toast()
            }
        }
}
