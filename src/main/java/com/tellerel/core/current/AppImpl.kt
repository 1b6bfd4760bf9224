/*
 * Fetches the start pop-up from the v3 API, sending the stored uid, member id and language, and
 * hands the result or null to a callback.
 */
package com.tellerel.core.current

import com.elvonex.core.beans.Code
import com.elvonex.core.base.Base
import com.elvonex.core.dao.MMKVConsts
import com.rxlife.coroutine.RxLifeScope
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object AppImpl {
    /**
     * 启动弹窗: the start pop-up (`app/tanchuang`); null when the server has none or the request
     * failed.
     */
    fun getMainDialog(listener: (MainDialogInfo?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(Base.BASEURLV3 + "/?ct=app&ac=tanchuang")
                .add("uid", MMKVConsts.uid)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<MainDialogInfo>>()
                .awaitResult {
                    // Any code other than 1 gives null, the same as having no pop-up.
                    listener(if (it.code == 1) it.data else null)
                }.onFailure {
                    // A failed request or an unreadable reply also reports null.
                    listener(null)
                }
        }
    }
}
