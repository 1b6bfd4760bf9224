/*
 * Posts a signed wallet form request and routes the parsed Code<CodeWallet> to GetWalletResult.
 * That object calls the listener only on code 1. Transport or parse failures are logged and shown
 * as a toast instead.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.CodeWallet
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun getWalletRequest(listener: ((CodeWallet) -> Unit)) {
    // The sign is computed from uid alone, with t taken from getTime at send time.
    val param = RxHttp.postForm(GlobalConsts.LIVEwallet)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Code<CodeWallet>>(GetWalletParser())
        .awaitResult(GetWalletResult(listener))
    param.getOrElse { ex ->
        Log.e("TAG", "sendDongTai: ${ex.localizedMessage}")
        toast("获取钻石余额和收益失败，请重试")
    }
}
