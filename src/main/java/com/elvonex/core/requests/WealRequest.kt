/*
 * Wraps the app's server endpoints for trades, coupons, sign-in, tasks, invitations, products and
 * orders. Most requests add the same fields: uid, a timestamp t, a sign built from the uid,
 * member_id (read from MMKVConsts.sub) and language. All of these are read from MMKVConsts when
 * the call runs. Replies are parsed into either Code, which holds one data value, or Codes, which
 * holds a paged list with p and max_p. Many public functions launch a coroutine whose only step is
 * calling a private request function, which launches a second coroutine of its own. The other
 * public functions build their request inline.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.CouponGame
import com.elvonex.core.beans.DealList
import com.elvonex.core.beans.MyCoupon
import com.elvonex.core.beans.MyOrder
import com.elvonex.core.beans.PointSmallProduct
import com.elvonex.core.beans.ProductDetail
import com.elvonex.core.beans.Share
import com.elvonex.core.beans.ShareHistory
import com.elvonex.core.beans.SignV3
import com.elvonex.core.beans.Task
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import java.util.ArrayList
import rxhttp.await
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Each call starts its own coroutine on the main dispatcher and returns at once. Results arrive
 * only through the listener, and only when the server answers with code 1. On any other code the
 * server message is shown as a toast and the listener is never called.
 */
object WealRequest {
    /**
     * Parameter order here is (sort, keyword, p, system), while the public dealList takes (sort,
     * system, p, keyword) and reorders the arguments when it forwards them.
     */
    private fun dealListRequest(
        sort: Int,
        keyword: String,
        p: Int,
        system: Int,
        listener: (dealList: DealList) -> Unit
    ) {
        // The RxLifeScope is not tied to any screen, so the listener can still fire after the caller
        // has gone away.
        RxLifeScope().launch {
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
            // Suspends until the response is received and deserialized into Code<DealList>, so the
            // code and data checks below run only after the reply arrives.
            val code = param.toClass<Code<DealList>>().await()
            if (code.code == 1) {
                // Even when code is 1, a null data skips the listener, and no toast is shown
                // either.
                code.data?.let { listener.invoke(it) }
            } else toast(code.message)
        }
    }
    private fun getCouponRequest(
        id:Int,
        listener: () -> Unit
    ) {
        RxLifeScope().launch {
            val param = RxHttp.get(GlobalConsts.GETCOUPONS)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(uid = MMKVConsts.uid))
                .add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
            // The reply's data string is not read. Success is reported only by calling the
            // no-argument listener.
            val code = param.toClass<Code<String>>().await()
            if (code.code == 1) {
                listener.invoke()
            } else toast(code.message)
        }
    }
    private fun getSignInfoRequest(
        listener: (signV3: SignV3) -> Unit
    ) {
        RxLifeScope().launch {
            val param = RxHttp.get("${Base.BASEURLV3}?ct=app&ac=my_sign")
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(uid = MMKVConsts.uid))
                .add("language", MMKVConsts.language)

            val code = param.toClass<Code<SignV3>>().await()
            if (code.code == 1) {
                // As with the trade list, a success reply without data is dropped silently.
                code.data?.let { listener.invoke(it) }
            } else toast(code.message)
        }
    }

    private fun getTaskPointRequest(
        type: String,
        listener: () -> Unit
    ) {
        RxLifeScope().launch {
            // The type string is sent unchanged as the "type" field, which selects the reward
            // being claimed.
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

    private fun myCouponRequest(
        p:Int,
        type:Int,
        listener: (p:Int, pMax:Int, data: ArrayList<MyCoupon>)->Unit
    ) {
        RxLifeScope().launch {
            val param = RxHttp.get(GlobalConsts.MYCOUPON)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(uid = MMKVConsts.uid))
                .add("p", p)
                .add("type", type)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)

            // Codes carries the paging fields p and max_p alongside the data list.
            val codes = param.toClass<Codes<MyCoupon>>().await()
            if (codes.code == 1) {
                // Passes the page numbers the server returned, not the p that was requested. For
                // example, a reply with p=3 and max_p=3 tells the caller it has the last page.
                listener.invoke(codes.p, codes.max_p, codes.data)
            } else toast(codes.message)
        }
    }

    private fun shareRequest(listener: (share: Share) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.SHARE)
                    .add("uid", MMKVConsts.uid)
                    .add("t", time)
                    .add("member_id", MMKVConsts.sub)
                    .add("sign", httpSign(MMKVConsts.uid)).add("language", MMKVConsts.language).toClass<Code<Share>>()
                    .await().apply {
                        // Logs the whole parsed response at error level under the tag "share: "
                        // before the code is checked.
                        Log.e("share: ", this.toString())
                        if (code == 1) {
                            // The listener is typed (Share) -> Unit, so the Share.() -> Unit
                            // lambda from the public share function can be passed here directly.
                            data?.let(listener)
                        } else {
                            toast(message)
                        }
                    }
        }
    }

    private fun shareHistoryRequest(type: Int, p: Int, listener: (Int, Int, ArrayList<ShareHistory>?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(Base.BASEURLV3 + "?ct=app&ac=invite_record")
                    .add("uid", MMKVConsts.uid)
                    .add("t", time)
                    .add("type", type)
                    .add("member_id", MMKVConsts.sub)
                    .add("p", p)
                    .add("sign", httpSign(MMKVConsts.uid)).add("language", MMKVConsts.language).toClass<Codes<ShareHistory>>()
                    .await().apply {
                        if (code == 1) {
                            // `this.p` is needed because the function parameter p would otherwise
                            // shadow the response field. Data is passed even when null, which is
                            // why the listener accepts a nullable list.
                            listener(this.p, this.max_p, data)
                        } else {
                            toast(message)
                        }
                    }
        }
    }

    /**
     * Unlike the other requests, this one sends only member_id and language, with no uid, t or
     * sign.
     */
    private fun signRuleRequest(listener: (sign: String) -> Unit) {
        RxLifeScope().launch {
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

    /**
     * The receiver-style lambda is compatible with the (SignV3) -> Unit parameter. The outer
     * coroutine only starts the inner one and then finishes.
     */
    fun getSignInfo(listener: SignV3.() -> Unit) {
        RxLifeScope().launch { getSignInfoRequest(listener) }
    }

    fun TodayTask(listener: (arrayList: ArrayList<Task>) -> Unit) {
        RxLifeScope().launch {
            // Uses getTime() for t, where the private request functions use the time property.
            RxHttp.get("${Base.BASEURLV3}?ct=app&ac=dayrenwu")
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Codes<Task>>()
                .await()
                .apply {
                    if (code == 1) {
                        // The Codes data list is handed over as is, with no null check.
                        listener(data)
                    } else {
                        message.toast()
                    }
                }
        }

    }

    fun newTask(listener: (arrayList: ArrayList<Task>) -> Unit) {
        RxLifeScope().launch { newTaskRequest(listener) }
    }

    /**
     * The outer launch only starts getTaskPointRequest's own coroutine and then ends.
     */
    fun getTaskPoint(type: String, listener: () -> Unit) {
        RxLifeScope().launch { getTaskPointRequest(type, listener) }
    }

    fun shareHistory(
        type: Int,
        p: Int,
        listener: (p: Int, maxP: Int, arrayList: ArrayList<ShareHistory>?) -> Unit
    ) {
        RxLifeScope().launch { shareHistoryRequest(type, p, listener) }
    }

    /**
     * The sign-rule text arrives as the receiver of the listener lambda.
     */
    fun signRule(listener: String.() -> Unit) {
        RxLifeScope().launch { signRuleRequest(listener) }
    }

    fun coupons(
        p: Int,
        listener: (p: Int, maxP: Int, arrayList: ArrayList<CouponGame>) -> Unit
    ) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.COUPONS)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("p", p)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Codes<CouponGame>>()
                .await()
                .apply {
                    // Logs the whole Codes response at error level before the code is checked.
                    Log.e("coupon: ", toString())
                    if (code == 1) {
                        // `this.p` reads the page number from the response. A bare p would resolve
                        // to the function parameter, which takes precedence over the apply
                        // receiver's members.
                        listener(this.p, max_p, data)
                    } else {
                        message.toast()
                    }
                }
        }
    }

    fun getCoupon(id: Int, listener: () -> Unit) {
        RxLifeScope().launch { getCouponRequest(id, listener) }
    }


    fun share(listener: Share.() -> Unit) {
        RxLifeScope().launch { shareRequest(listener) }
    }

    fun dealList(
        sort: Int,
        system: Int,
        p: Int,
        keyword: String,
        listener: DealList.() -> Unit
    ) {
        // Reorders the arguments to match dealListRequest, which takes keyword second and system
        // last.
        RxLifeScope().launch { dealListRequest(sort, keyword, p, system, listener) }
    }


    fun collectCancel(id: String, type: Int, listener: () -> Unit) {
        RxLifeScope().launch {
            // The id is sent as a string together with an integer type. Success is reported only
            // through the no-argument listener.
            RxHttp.get("${Base.BASEURLV3}/?ct=app&ac=shoucang_del")
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("id", id)
                .add("type", type)
                .add("member_id",MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<String>>()
                .await()
                .apply {
                    if (code == 1) {
                        listener()
                    } else {
                        message.toast()
                    }
                }
        }
    }

    fun productDetail(id: String, listener: (productDetail: ProductDetail) -> Unit) {
        RxLifeScope().launch { productDetailRequest(id, listener) }
    }

    fun selectProduct(
        id: String,
        listener: (
            code: Int,
           ) -> Unit
    ) {
        RxLifeScope().launch {
            // The listener receives a single Int argument.
            selectProductRequest(
                id,
                listener,
            )
        }
    }


    fun couponDetail(id: String, listener: (arrayList: List<String>) -> Unit) {
        RxLifeScope().launch {
            // The coupon id is sent under the key coupon_id rather than id.
            RxHttp.get(GlobalConsts.COUPON_DETAIL)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("coupon_id", id)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Codes<String>>()
                .await()
                .apply {
                    if (code == 1) {
                        // The list of strings from Codes is given to a listener that accepts
                        // List<String>.
                        listener(data)
                    } else {
                        message.toast()
                    }
                }
        }
    }


    fun myCoupon(
        type: Int,
        p: Int,
        listener: (p: Int, maxP: Int, arrayList: ArrayList<MyCoupon>) -> Unit
    ) {
        // The public order is (type, p), while myCouponRequest takes (p, type). The swap here
        // keeps each value in its own field.
        RxLifeScope().launch { myCouponRequest(p, type, listener) }
    }


    fun myOrder(p: Int, listener: (p: Int, maxP: Int, arrayList: ArrayList<MyOrder>) -> Unit) {
        RxLifeScope().launch { myOrderRequest(p, listener) }
    }

    fun pointSmall(
        p: Int,
        listener: (
            message: String,
            p: Int,
            maxP: Int,
            arrayList: ArrayList<PointSmallProduct>,
        ) -> Unit
    ) {
        // Here the listener receives the server message first, followed by the page numbers and
        // product list.
        RxLifeScope().launch { pointSmallRequest(p, listener) }
    }
}
