/*
 * Implements WealModel as a stateless singleton that sends HttpQuery requests for trade listings,
 * managing one's own trades, gifts, the points mall, point history, tasks, sign-in and server
 * listings, and hands each outcome to a listener. Every request carries a GlobalConsts endpoint
 * plus MMKVConsts.sub and MMKVConsts.language, read fresh on each call. Calls that act for the
 * current user also send MMKVConsts.uid, a timestamp and an md5 key derived from both. Every
 * enqueued callback handled here follows the same path: a transport failure or a null body reports
 * an error, code 1 reports success with the payload, and other codes report the server message or
 * a bare error. Codes responses also pass the page fields p and max_p, and dealProductDetail alone
 * uses a caller-configured SimpleResultListener instead of a ResultListener.
 */
package com.elvonex.core.impls

import com.elvonex.atools.util.ADate
import com.elvonex.core.HttpQuery
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.DealProductDetail
import com.elvonex.core.beans.GiftList
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.beans.PointMallBean
import com.elvonex.core.beans.Server
import com.elvonex.core.beans.Sign
import com.elvonex.core.beans.Task
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.listeners.SimpleResultListener
import com.elvonex.core.md5
import com.elvonex.core.models.WealModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 福利中心实现
 */
object WealImpl : WealModel {
    /**
     * 获取交易市场动态
     */
    override fun dealDynamic(p: Int, listener: ResultListener) {
        // Anonymous listing with no uid or key, so only the page p and the stored sub and language
        // values shape the query.
        HttpQuery().dealDynamic(GlobalConsts.DEAL_DYNAMIC, p, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Codes<Deal>> {
            override fun onResponse(
                call: Call<Codes<Deal>>,
                response: Response<Codes<Deal>>
            ) {
                // Retrofit calls onResponse for non-2xx statuses as well, leaving body() null, so
                // this branch covers HTTP errors that onFailure never sees.
                if (response.body() == null) {
                    listener.error("动态获取失败")
                }
                response.body()?.let {
                    if (it.code == 1) {
                        // The Codes wrapper carries paging, so the current page p and the last
                        // page max_p go out with the list for the caller's next request.
                        listener.success(it.data,it.p,it.max_p)
                    } else {
                        listener.error(it.message)
                    }
                }
            }

            // Reached when no HTTP response arrives, for example a network failure, and reports
            // the same message as an empty body.
            override fun onFailure(call: Call<Codes<Deal>>, t: Throwable) {
                listener.error("动态获取失败")
            }
        })
    }

    /**
     * 我的交易
     */
    override fun myDeal(type: Int, p: Int, listener: ResultListener) {
        // The timestamp is read once and reused for both the key and the request, so the server
        // can recompute the md5 from the uid and time it receives.
        val time = ADate.stampAs13
        // The key is the md5 of uid, then time, then a fixed string, joined with no separator;
        // changing this order or the literal changes every signed request in this object.
        val key = md5(MMKVConsts.uid + time + "YOUR_SIGN_SALT")
        // type and p are passed through unchecked, so their ranges are whatever the server
        // accepts.
        HttpQuery().myDeal(GlobalConsts.MY_DEAL, MMKVConsts.uid, time, key, type, p, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Codes<Deal>> {
            override fun onFailure(call: Call<Codes<Deal>>, t: Throwable) {
                listener.error()
            }

            override fun onResponse(
                call: Call<Codes<Deal>>,
                response: Response<Codes<Deal>>
            ) {
                if (response.body() == null) {
                    listener.error()
                }
                response.body()?.let {
                    if (it.code == 1) {
                        listener.success(it.data,it.p,it.max_p)
                    } else {
                        // Unlike dealDynamic, server rejections here drop it.message and call the
                        // no-argument error.
                        listener.error()
                    }
                }
            }
        })
    }

    /**
     * 交易下架
     */
    override fun dealDelete(id: String, listener: ResultListener) {
        val time = ADate.stampAs13
        val key = md5(MMKVConsts.uid + time + "YOUR_SIGN_SALT")
        // id names the listing to remove; the request is signed with the same uid, time and key
        // scheme as myDeal.
        HttpQuery().dealDelete(GlobalConsts.DEAL_DELETE,MMKVConsts.uid, time, key, id, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Code<String>> {
            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body() == null) {
                    listener.error("删除失败")
                }
                response.body()?.let {
                    if (it.code == 1) {
                        // On success the server's message text, not a data payload, is forwarded
                        // to the listener.
                        listener.success(it.message)
                    } else {
                        listener.error(it.message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("删除失败")
            }
        })
    }

    /**
     * 去付款
     */
    override fun dealSettle(type: Int, goods_id: String, money: String, listener: ResultListener) {
        val time = ADate.stampAs13
        val key = md5(MMKVConsts.uid + time + "YOUR_SIGN_SALT")
        // money is sent as a String, so formatting and validation of the amount rest with the
        // caller and the server.
        HttpQuery().dealSettle(GlobalConsts.DEAL_SETTLE, MMKVConsts.uid, time, key, type, goods_id,money, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Code<Deal>> {
            override fun onResponse(call: Call<Code<Deal>>, response: Response<Code<Deal>>) {
                if (response.body() == null) {
                    listener.error("支付失败")
                }
                response.body()?.let {
                    if (it.code == 1) {
                        // A code 1 response with null data still reaches success, with an empty
                        // string standing in, so the caller must handle both a Deal and a String.
                        listener.success(it.data ?: "")
                    } else {
                        listener.error(it.message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<Deal>>, t: Throwable) {
                listener.error("支付失败")
            }
        })
    }

    /**
     * 查询订单
     */
    override fun dealOrderSelect(oid: String, listener: ResultListener) {
        // This order lookup sends uid without a time or key, unlike the other user-scoped calls
        // here.
        HttpQuery().dealOrderSelect(GlobalConsts.DEAL_ORDER_SELECT, MMKVConsts.uid, oid, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Code<String>> {
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error()
            }

            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body() == null) {
                    listener.error()
                }
                response.body()?.let {
                    if (it.code == 1) {
                        // Success carries no payload; the caller learns only that the order check
                        // passed.
                        listener.success()
                    } else {
                        listener.error(it.message)
                    }
                }
            }
        })
    }

    /**
     * Fetches one trade listing's detail, creating a SimpleResultListener that the caller's lambda
     * configures before the request goes out; on code 1 it passes the DealProductDetail data, or
     * an empty string when data is null, and otherwise sends the server message or a fixed error
     * text to that same listener.
     */
    override fun dealProductDetail(
        id: String,
        listener: (SimpleResultListener) -> Unit
    ) {
        // The caller configures the callbacks on resultListener before the request is sent, so handlers
        // are in place before any response can arrive.
        val resultListener = SimpleResultListener()
        listener.invoke(resultListener)
        HttpQuery().dealProductDetail(GlobalConsts.DEAL_PRODUCT_DETAIL, MMKVConsts.uid, id, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Code<DealProductDetail>> {
            override fun onResponse(
                call: Call<Code<DealProductDetail>>,
                response: Response<Code<DealProductDetail>>
            ) {
                if (response.body() == null) {
                    resultListener.error("数据获取失败")
                }
                response.body()?.let {
                    if (it.code == 1) {
                        resultListener.success(it.data ?: "")
                    } else {
                        resultListener.error(it.message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<DealProductDetail>>, t: Throwable) {
                resultListener.error("数据获取失败")
            }
        })
    }

    override fun gift(p: Int, keyword: String, listener: ResultListener) {
        // keyword and p are forwarded as given; an empty keyword goes out unchanged and the server
        // decides what it matches.
        HttpQuery().gift(GlobalConsts.GIFT, p, keyword, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Codes<GiftList>> {
            override fun onResponse(
                call: Call<Codes<GiftList>>,
                response: Response<Codes<GiftList>>
            ) {
                if (response.body() == null) {
                    listener.error("查询失败")
                }
                response.body()?.let {
                    if (it.code == 1) {
                        listener.success(it.data,it.p,it.max_p)
                    } else {
                        listener.error(it.message)
                    }
                }
            }

            override fun onFailure(call: Call<Codes<GiftList>>, t: Throwable) {
                listener.error("查询失败")
            }
        })
    }

    /**
     * 发布交易
     */
    override fun addDeal(
        title: String,
        introduction: String,
        content: String,
        gname: String,
        sname: String,
        gid: String,
        twoPassword: String,
        images: String,
        xuid: String,
        money: String,
        system: Int,
        listener: ResultListener
    ) {
        val time = ADate.stampAs13
        val key = md5(MMKVConsts.uid + time + "YOUR_SIGN_SALT")
        // Every field of the new listing, including twoPassword, is forwarded as given alongside
        // the uid, time and key.
        HttpQuery().addDeal(GlobalConsts.ADD_DEAL, MMKVConsts.uid, time, key, title, introduction, content, gname, sname, gid, twoPassword, images, xuid,money,system, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Code<String>> {
            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body() == null) {
                    listener.error("账号发布,请检查网络是否正常")
                }
                response.body()?.let {
                    // Three outcomes: code 1 reports success with the server message, code 2
                    // reports an error with no text, and any other code reports the server
                    // message.
                    when(it.code) {
                        1 -> {
                            listener.success(it.message)
                        }
                        // For example a body with code 2 and message "x" calls error() with no
                        // argument, while code 3 with message "x" calls error("x").
                        2 -> {
                            listener.error()
                        }
                        else -> {
                            listener.error(it.message)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("账号发布,请检查网络是否正常")
            }
        })
    }

    /**
     * 游戏交易
     */
    override fun deal(
        sort: Int,
        system: Int,
        smoney: String,
        emoney: String,
        keyword: String,
        p: Int,
        listener: ResultListener
    ) {
        // Filters sort, system, the price bounds smoney and emoney, and keyword go to the server
        // unvalidated; this listing is anonymous and unsigned.
        HttpQuery().deal(GlobalConsts.DEAL, sort, system, smoney, emoney, keyword, p, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Codes<Deal>> {
            override fun onResponse(call: Call<Codes<Deal>>, response: Response<Codes<Deal>>) {
                if (response.body() == null) {
                    listener.error("数据请求失败,请检查网络是否正常")
                }
                response.body()?.let {
                    if (it.code == 1) {
                         listener.success(it.data,it.p,it.max_p)
                    } else {
                        listener.error(it.message)
                    }
                }
            }

            override fun onFailure(call: Call<Codes<Deal>>, t: Throwable) {
                listener.error("数据请求失败,请检查网络是否正常")
            }

        })
    }

    /**
     * 积分商城
     */
    override fun pointsMall(type: Int,p: Int, listener: ResultListener) {
        // Same signing scheme as myDeal, though the argument order in the request differs, as
        // noted below.
        val time = ADate.stampAs13
        val key = md5(MMKVConsts.uid + time + "YOUR_SIGN_SALT")
        // The path is GlobalConsts.POINTSMALL, a full address rather than a relative path, and time and
        // key follow type and p in this call's argument order.
        HttpQuery().pointsMall(GlobalConsts.POINTSMALL ,MMKVConsts.uid,type, p, time, key, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Codes<PointMallBean>> {
            override fun onFailure(call: Call<Codes<PointMallBean>>, t: Throwable) {
                    listener.error()
            }

            override fun onResponse(
                call: Call<Codes<PointMallBean>>,
                response: Response<Codes<PointMallBean>>
            ) {
                if (response.body() == null) {
                    listener.error()
                }
                response.body()?.let {
                    if (it.code == 1) {
                        // Besides the page fields, the server message is forwarded with the data
                        // as a fourth argument.
                        listener.success(it.data,it.p,it.max_p,it.message)
                    } else {
                        listener.error()
                    }
                }
            }
        })
    }

    /**
     * 积分明细
     */
    override fun pointDetail(type: Int,p: Int, listener: ResultListener) {
        val time = ADate.stampAs13
        val key = md5(MMKVConsts.uid + time + "YOUR_SIGN_SALT")
        // Like pointsMall, the time and key follow type and p in this request's argument order.
        HttpQuery().pointDetail(GlobalConsts.POINTDETAIL,MMKVConsts.uid,type,p,time,key, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Codes<PointDetail>> {
            override fun onFailure(call: Call<Codes<PointDetail>>, t: Throwable) {
                listener.error()
            }

            override fun onResponse(
                call: Call<Codes<PointDetail>>,
                response: Response<Codes<PointDetail>>
            ) {
                if (response.body() == null) {
                    listener.error()
                }
                response.body()?.let {
                    if (it.code == 1) {
                        listener.success(it.data,it.p,it.max_p)
                    } else {
                        listener.error()
                    }
                }
            }
        })
    }

    /**
     * 获取任务
     */
    override fun getTasks(listener: ResultListener) {
        val time = ADate.stampAs13
        val key = md5(MMKVConsts.uid + time + "YOUR_SIGN_SALT")
        // The tasks call takes only the signing fields plus sub and language; there is no paging.
        HttpQuery().getTask(GlobalConsts.TASK, MMKVConsts.uid, time, key, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Codes<Task>> {
            override fun onResponse(
                call: Call<Codes<Task>>,
                response: Response<Codes<Task>>
            ) {
                if (response.body() == null) {
                    listener.error("加载失败")
                }
                response.body()?.let {
                    if (it.code == 1) {
                        // Success passes the task data with the server message, without the p and
                        // max_p fields that other Codes calls forward.
                        listener.success(it.data,it.message)
                    } else {
                        listener.error(it.message)
                    }
                }
            }

            override fun onFailure(call: Call<Codes<Task>>, t: Throwable) {
                listener.error("加载失败")
            }
        })
    }

    /**
     * 签到
     */
    override fun sign(listener: ResultListener) {
        val time = ADate.stampAs13
        val key = md5(MMKVConsts.uid + time + "YOUR_SIGN_SALT")
        // Signing in sends no date; which day is recorded is decided by the server.
        HttpQuery().sign(GlobalConsts.SIGN, MMKVConsts.uid, time, key, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Code<String>> {
            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                // Here the body is handled before the null check, reversing the order used above;
                // only one branch runs because the body is either null or not.
                response.body()?.let {
                    if (it.code == 1) {
                        listener.success(it.message)
                    } else {
                        listener.error(it.message)
                    }
                }
                // A null body, including one from a non-2xx status, ends in the fixed sign-in
                // failure text.
                if (response.body() == null) {
                    listener.error("签到失败")
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("签到失败")
            }
        })
    }

    /**
     * 补签
     */
    override fun reSign(date: String, listener: ResultListener) {
        val time = ADate.stampAs13
        val key = md5(MMKVConsts.uid + time + "YOUR_SIGN_SALT")
        // date names the day to make up and is sent unparsed, so its format must match what the
        // server expects.
        HttpQuery().reSign(GlobalConsts.RE_SIGN, MMKVConsts.uid, time, key,date, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Codes<String>> {
            override fun onResponse(call: Call<Codes<String>>, response: Response<Codes<String>>) {
                response.body()?.let {
                    if (it.code == 1) {
                        // Although the response is a Codes list, success is reported with no data
                        // or paging.
                        listener.success()
                    } else {
                        listener.error(it.message)
                    }
                }
                if (response.body() == null) {
                    listener.error("补签失败,请稍后重试")
                }
            }

            override fun onFailure(call: Call<Codes<String>>, t: Throwable) {
                listener.error("补签失败,请稍后重试")
            }
        })
    }

    /**
     * 查询签到数据
     */
    override fun selectSign(listener: ResultListener) {
        val time = ADate.stampAs13
        val key = md5(MMKVConsts.uid + time + "YOUR_SIGN_SALT")
        // Fetches the signed-in user's sign-in record, returned as a single Sign object.
        HttpQuery().selectSign(GlobalConsts.SIGN_DATA, MMKVConsts.uid, time, key, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Code<Sign>> {
            override fun onResponse(call: Call<Code<Sign>>, response: Response<Code<Sign>>) {
                response.body()?.let {
                    if (it.code == 1) {
                        // When code is 1 but data is null, neither success nor error is called, so
                        // the caller gets no callback.
                        it.data?.let { data -> listener.success(data) }
                    } else {
                        listener.error(it.message)
                    }
                }
                if (response.body() == null) {
                    listener.error("查询失败")
                }
            }

            override fun onFailure(call: Call<Code<Sign>>, t: Throwable) {
                listener.error("查询失败")
            }
        })
    }

    /**
     * 开服数据接口
     */
    override fun getServer(type: Int, p: Int, listener: ResultListener) {
        // Unsigned query; type and p select the category and page of server openings.
        HttpQuery().getServer(GlobalConsts.SERVER,type, p, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Codes<Server>> {
            override fun onResponse(call: Call<Codes<Server>>, response: Response<Codes<Server>>) {
                // Only code 1 is handled; other codes and a null body leave the listener without a
                // callback.
                response.body()?.let {
                    if (it.code == 1) {
                        listener.success(it.data,it.p,it.max_p)
                    }
                }
            }

            // A transport failure is the only path in this method that calls error.
            override fun onFailure(call: Call<Codes<Server>>, t: Throwable) {
                listener.error("查询失败")
            }
        })
    }
}
