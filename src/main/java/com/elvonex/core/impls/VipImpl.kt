/*
 * Wraps the membership endpoints as fire-and-forget calls. Each method starts a coroutine in a new
 * RxLifeScope and posts a form signed with the stored uid and a 13-digit timestamp. The JSON reply
 * is parsed into Code or Codes and handed to a callback. Every method reads MMKVConsts.uid and
 * MMKVConsts.sub at call time, so those must be set first. On code 1 the data reaches the
 * listener; on other codes most methods pass null and toast the server message, and on failure
 * they log and pass null.
 */
package com.elvonex.core.impls

import android.util.Log
import com.elvonex.atools.util.ADate
import com.elvonex.core.beans.CentreBean
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.VipBean
import com.elvonex.core.beans.VipCentreBottomBean
import com.elvonex.core.beans.VipCentreGift
import com.elvonex.core.beans.VipCouponBean
import com.elvonex.core.beans.VipQuanYiBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.md5
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Holds no fields, so each call builds its own scope, timestamp and signature independently of the
 * others.
 */
object VipImpl {
    /**
     * 显示 获取会员信息
     */
    fun getVip(listener: (VipBean?) -> Unit) {
        RxLifeScope().launch {
            // The same 13-digit millisecond value is sent as t and built into sign, so both must
            // come from this single read.
            val t = ADate.stampAs13

            // Sign is the MD5 of uid, t and the salt joined with no separators, e.g. uid 42 and t
            // 1234567890123 hash "421234567890123" followed by the salt; changing that order
            // breaks the match with the server.
            val sign = ("${MMKVConsts.uid}${t}YOUR_SIGN_SALT").md5()
            Log.e("TAG", "aaaaa: $t")

            RxHttp.postForm(GlobalConsts.vip)
                .add("uid", MMKVConsts.uid)
                .add("t", t)
                .add("sign", sign)
                .add("member_id", MMKVConsts.sub)
                .toClass<Code<VipBean>>()
                .awaitResult {
                    Log.e("TAG", "getVip: ${it.code}", )
                    // Only code 1 counts as success; any other code sends null to the listener
                    // first and then toasts the message.
                    if (it.code==1){
                        listener(it.data)
                    }else{
                        listener(null)
                        it.message.toast()
                    }
                }.onFailure {
                    // Network and parse errors end here, and the listener still receives null so
                    // the caller always gets an answer.
                    Log.e("TAG", "aaaaa: " + it.localizedMessage)
                    listener(null)
                }
        }
    }
    /**
     * 会员权益
     */
    fun getQuanYi(type:Int,listener: (VipQuanYiBean?) -> Unit) {
        RxLifeScope().launch {
            val t = ADate.stampAs13

            val sign = ("${MMKVConsts.uid}${t}YOUR_SIGN_SALT").md5()

            // Same signed request as getVip with one extra form field, type, passed through
            // unchanged.
            RxHttp.postForm(GlobalConsts.quanyi)
                .add("uid", MMKVConsts.uid)
                .add("t", t)
                .add("sign", sign)
                .add("type",type)
                .add("member_id", MMKVConsts.sub)
                .toClass<Code<VipQuanYiBean>>()
                .awaitResult {
                    if (it.code==1){
                        listener(it.data)
                    }else{
                        listener(null)
                        it.message.toast()
                    }
                }.onFailure {
                    Log.e("TAG", "aaaaa: " + it.localizedMessage)
                    listener(null)
                }
        }
    }

    /**
     * 会员中心数据
     */
    fun getVipCentre(listener: (CentreBean?) -> Unit) {
        RxLifeScope().launch {
            val t = ADate.stampAs13

            val sign = ("${MMKVConsts.uid}${t}YOUR_SIGN_SALT").md5()

            RxHttp.postForm(GlobalConsts.vipCentre)
                .add("uid", MMKVConsts.uid)
                .add("t", t)
                .add("sign", sign)
                .add("member_id", MMKVConsts.sub)
                .toClass<Code<CentreBean>>()
                .awaitResult {
                    if (it.code==1){
                        listener(it.data)
                    }else{
                        listener(null)
                        it.message.toast()
                    }
                }.onFailure {
                    Log.e("TAG", "aaaaa: " + it.localizedMessage)
                    listener(null)
                }
        }
    }

    /**
     * 会员中心 礼包
     */
    fun getVipGift(
        keyword:String?,
        p:Int,
        listener: (Codes<VipCentreBottomBean>?) -> Unit
    ) {
        RxLifeScope().launch {
            val t = ADate.stampAs13

            val sign = ("${MMKVConsts.uid}${t}YOUR_SIGN_SALT").md5()

            // The whole Codes response goes to the listener rather than only its data; type is
            // fixed at 0, and a null keyword is added as given.
            RxHttp.postForm(GlobalConsts.vipCentreBottom)
                .add("uid", MMKVConsts.uid)
                .add("type", 0)
                .add("p", p)
                .add("keyword", keyword)
                .add("t", t)
                .add("sign", sign)
                .add("member_id", MMKVConsts.sub)
                .toClass<Codes<VipCentreBottomBean>>()
                .awaitResult {
                    if (it.code==1){
                        listener(it)
                    }else{
                        listener(null)
                        it.message.toast()
                    }
                }.onFailure {
                    Log.e("TAG", "aaaaa: " + it.localizedMessage)
                    listener(null)
                }
        }
    }

    /**
     * 会员中心 优惠卷
     */
    fun getVipCoupon(
        keyword:String?,
        p:Int,
        listener: (Codes<VipCouponBean>?) -> Unit
    ) {
        RxLifeScope().launch {
            val t = ADate.stampAs13

            val sign = ("${MMKVConsts.uid}${t}YOUR_SIGN_SALT").md5()

            // Same endpoint and fields as getVipGift; only type 3 and the VipCouponBean row type
            // differ, so the type value is what separates the two lists.
            RxHttp.postForm(GlobalConsts.vipCentreBottom)
                .add("uid", MMKVConsts.uid)
                .add("type", 3)
                .add("t", t)
                .add("p", p)
                .add("keyword", keyword)
                .add("sign", sign)
                .add("member_id", MMKVConsts.sub)
                .toClass<Codes<VipCouponBean>>()
                .awaitResult {
                    if (it.code==1){
                        listener(it)
                    }else{
                        listener(null)
                        it.message.toast()
                    }
                }.onFailure {
                    Log.e("TAG", "aaaaa: " + it.localizedMessage)
                    listener(null)
                }
        }
    }

    /**
     * 会员中心 头部列表
     */
    fun getVipHeader(
        type:Int?,
        listener: (java.util.ArrayList<VipCentreGift>?) -> Unit
    ) {
        Log.e("htbox", GlobalConsts.vipCentreBottom)
        RxLifeScope().launch {
            val t = ADate.stampAs13

            val sign = ("${MMKVConsts.uid}${t}YOUR_SIGN_SALT").md5()

            // Also posts to vipCentreBottom, but the caller picks type and no p or keyword is
            // sent; only it.data is passed on, as an ArrayList.
            RxHttp.postForm(GlobalConsts.vipCentreBottom)
                .add("uid", MMKVConsts.uid)
                .add("type", type)
                .add("t", t)
                .add("sign", sign)
                .add("member_id", MMKVConsts.sub)
                .toClass<Codes<VipCentreGift>>()
                .awaitResult {
                    if (it.code==1){
                        listener(it.data)
                    }else{
                        listener(null)
                        it.message.toast()
                    }
                }.onFailure {
                    Log.e("TAG", "aaaaa: " + it.localizedMessage)
                    listener(null)
                }
        }
    }
    /**
     * 会员中心 头部条目
     */
    fun setVipHeaderItem(
        type:Int?,
        id:String,
        listener: (String?) -> Unit
    ) {
        RxLifeScope().launch {
            val t = ADate.stampAs13

            val sign = ("${MMKVConsts.uid}${t}YOUR_SIGN_SALT").md5()

            RxHttp.postForm(GlobalConsts.vipHeaderItem)
                .add("uid", MMKVConsts.uid)
                .add("type", type)
                .add("t", t)
                .add("sign", sign)
                .add("id",id)
                .add("member_id", MMKVConsts.sub)
                .toClass<Code<String>>()
                .awaitResult {
                    // Three outcomes: code 1 passes the data and also toasts the message, code 2
                    // passes null and toasts, and any other code only toasts without calling the
                    // listener.
                    if (it.code==1){
                        // The string template turns null data into the text "null", so on code 1
                        // the listener always gets a non-null string.
                        listener("${it.data}")
                        it.message.toast()
                    }else if (it.code==2){
                        listener(null)
                        it.message.toast()
                    }else{
                        it.message.toast()
                    }
                }.onFailure {
                    // On failure this method only logs; unlike the other methods it does not call
                    // the listener.
                    Log.e("TAG", "aaaaa: " + it.localizedMessage)
                }
        }
    }
}
