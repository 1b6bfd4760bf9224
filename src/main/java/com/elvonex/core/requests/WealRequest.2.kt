package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Share
import com.elvonex.core.beans.ShareHistory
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

object WealRequest {

    /**
     * Fetches share info for the current user; the listener runs on the main thread and only when
     * code is 1 and data is non-null, otherwise the server message is toasted.
     */
    fun share(listener: (share: Share) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            RxHttp.get(GlobalConsts.SHARE)
                    .add("uid", MMKVConsts.uid)
                    .add("t", time)
                    .add("member_id", MMKVConsts.sub)
                    .add("sign", httpSign(MMKVConsts.uid)).add("language", MMKVConsts.language).toClass<Code<Share>>()
                    .await().apply {
                        Log.e("share: ", this.toString())
                        if (code == 1) {
                            data?.let(listener)
                        } else {
                            toast(message)
                        }
                    }
        }
    }

    /**
     * Requests one page p of invite records; the listener gets the page number and max page echoed
     * by the server, not the requested p, and data may be null.
     */
    fun shareHistory(type: Int, p: Int, listener: (Int, Int, ArrayList<ShareHistory>?) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            RxHttp.get(Base.BASEURLV3 + "?ct=app&ac=invite_record")
                    .add("uid", MMKVConsts.uid)
                    .add("t", time)
                    .add("type", type)
                    .add("member_id", MMKVConsts.sub)
                    .add("p", p)
                    .add("sign", httpSign(MMKVConsts.uid)).add("language", MMKVConsts.language).toClass<Codes<ShareHistory>>()
                    .await().apply {
                        if (code == 1) {
                            listener(this.p, this.max_p, data)
                        } else {
                            toast(message)
                        }
                    }
        }
    }

    /**
     * Unlike the other calls this sends no uid, t or sign, only member_id and language.
     */
    fun signRule(listener: (sign: String) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            RxHttp.get(GlobalConsts.SIGN_RULE)
                    .add("member_id", MMKVConsts.sub).add("language", MMKVConsts.language).toClass<Code<String>>()
                    .await().apply {
                        if (code == 1) {
                            data?.let(listener)
                        } else {
                            toast(message)
                        }
                    }
        }
    }
}
