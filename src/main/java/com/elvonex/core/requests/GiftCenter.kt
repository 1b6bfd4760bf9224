/*
 * Queries one page of the gift center by type and keyword, then hands the matching games and the
 * paging values to the callback.
 */
package com.elvonex.core.requests

import com.elvonex.core.toast
import com.elvonex.core.beans.Game
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts

import java.util.ArrayList

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun giftCenterRequest(type: Int, key: String, p: Int, listener: (Int, Int, java.util.ArrayList<Game>) -> Unit) {
    val codes = RxHttp.get(GlobalConsts.GIFTCENTER)
        .add("type", type)
        .add("keyword", key)
        .add("member_id", MMKVConsts.sub)
        .add("p", p)
        .add("language",MMKVConsts.language)
        .toParser(GiftCenterParser())
        .await()
    // Any code other than 1 skips the listener, so a failed page delivers no paging values and
    // only shows the server message.
    if (codes.code == 1) {
        // The page the server echoes and the last page go to the listener for paging.
        listener(codes.p, codes.max_p, codes.data)
    } else {
        toast(codes.message)
    }
}
