/*
 * Asks the server, with a signed request carrying the stored user fields, whether new messages
 * exist, and reports a plain yes or no.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun hasNewMessageRequest(listener:(result:Boolean)->Unit){
    RxHttp.get(GlobalConsts.ISHASNEWMESSAGE)
        .add("uid",MMKVConsts.uid)
        .add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("Version","3.0")
        .add("member_id",MMKVConsts.sub)
        .add("language",MMKVConsts.language)
        .toParser(HasNewMessageParser())
        .await()
        .apply {
            Log.e("hasNewMessage: ", this.toString())
            // Any code other than 1 counts as false and shows no toast; the listener is called
            // directly, not posted to the UI thread.
            listener(code==1)
        }
}
