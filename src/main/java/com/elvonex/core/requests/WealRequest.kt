package com.elvonex.core.requests

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DealList
import com.elvonex.core.beans.MyCoupon
import com.elvonex.core.beans.SignV3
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

/**
 * Each call starts its own coroutine on the main dispatcher and returns at once. Results arrive
 * only through the listener, and only when the server answers with code 1.
 */
class WealRequest {
    fun dealList(
        sort: Int,
        keyword: String,
        p: Int,
        system: Int,
        listener: (dealList: DealList) -> Unit
    ) {
        // GlobalScope is not tied to any screen, so the listener can still fire after the caller
        // has gone away.
        GlobalScope.launch(Dispatchers.Main) {
            val param = RxHttp.get("${Base.BASEURLV3}/?ct=app&ac=trade")
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(uid = MMKVConsts.uid))
                .add("sort", sort)
                .add("keyword", keyword)
                .add("p", p)
                .add("system", system)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
            // On code 1 with null data, neither the listener nor the toast runs, so the caller
            // hears nothing.
            val code = param.toClass<Code<DealList>>().await()
            // Any code other than 1 is shown to the user as a toast of the server message, and the
            // listener is skipped.
            if (code.code == 1) {
                code.data?.let { listener.invoke(it) }
            } else toast(code.message)
        }
    }
    fun getCoupon(
        id:Int,
        listener: () -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val param = RxHttp.get(GlobalConsts.GETCOUPONS)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(uid = MMKVConsts.uid))
                .add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
            // The payload is read as a String but ignored; success depends only on code 1.
            val code = param.toClass<Code<String>>().await()
            if (code.code == 1) {
                listener.invoke()
            } else toast(code.message)
        }
    }
    fun getSignInfo(
        listener: (signV3: SignV3) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            // This URL has no slash before the query string, unlike dealList.
            val param = RxHttp.get("${Base.BASEURLV3}?ct=app&ac=my_sign")
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(uid = MMKVConsts.uid))
                .add("language", MMKVConsts.language)

            val code = param.toClass<Code<SignV3>>().await()
            if (code.code == 1) {
                code.data?.let { listener.invoke(it) }
            } else toast(code.message)
        }
    }

    fun getTaskPoint(
        type: String,
        listener: () -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val param = RxHttp.get("${Base.BASEURLV3}?ct=app&ac=take_jiangli")
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("type", type)
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(uid = MMKVConsts.uid))
                .add("language", MMKVConsts.language)
            val code = param.toClass<Code<String>>().await()
            if (code.code == 1) {
                listener.invoke()
            } else toast(code.message)
        }
    }

    fun myCoupon(
        p:Int,
        type:Int,
        listener: (p:Int, pMax:Int, data: ArrayList<MyCoupon>)->Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val param = RxHttp.get(GlobalConsts.MYCOUPON)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(uid = MMKVConsts.uid))
                .add("p", p)
                .add("type", type)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)

            // The paged response is read as Codes, which carries the current page p and the last
            // page max_p alongside the list.
            val codes = param.toClass<Codes<MyCoupon>>().await()
            if (codes.code == 1) {
                // The page numbers come from the server response, not from the p that was sent.
                listener.invoke(codes.p, codes.max_p, codes.data)
            } else toast(codes.message)
        }
    }
}
