/*
 * Sends the game data requests as a singleton: each method builds one request from its arguments
 * plus account and locale values read from MMKVConsts at call time, and reports back
 * asynchronously. The GameModel overrides and gameDetailTab1 go through HttpQuery with Retrofit
 * callbacks that map code 1 to ResultListener.success and other codes to error. The Pinglun, trade
 * and top-detail methods use RxHttp inside a new RxLifeScope coroutine and deliver to Kotlin
 * lambdas. The object has no fields, so calls are independent, but the detail and Pinglun-list
 * calls need MMKVConsts.gid to name the wanted game beforehand.
 */
package com.elvonex.core.impls

import android.app.Activity
import android.util.Log
import com.elvonex.atools.util.ADate
import com.elvonex.core.HttpQuery
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.md5
import com.elvonex.core.toast
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.beans.GameDetail
import com.elvonex.core.beans.GameTopDetail
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.beans.Server
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.TradeConfig
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.models.GameModel
import com.rxlife.coroutine.RxLifeScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp

object GameImpl : GameModel {
    /**
     * Fetches the Sort list; the result reaches listener from the enqueue callback, after this
     * method has returned.
     */
    override fun sort(listener: ResultListener) {
        HttpQuery().sort(GlobalConsts.SORT, MMKVConsts.sub, MMKVConsts.language)
            .enqueue(object : Callback<Codes<Sort>> {
                override fun onResponse(
                    call: Call<Codes<Sort>>,
                    response: Response<Codes<Sort>>
                ) {
                    // Retrofit gives a null body for non-2xx responses, which skips this block, so
                    // the listener hears nothing in that case; onFailure covers only transport and
                    // conversion errors.
                    response.body()?.apply {
                        // Code 1 counts as success; for any other code the server's message is
                        // forwarded as the error text.
                        if (code == 1) {
                            listener.success(data)
                        } else {
                            listener.error(message)
                        }
                    }
                }

                // Network or parsing failures land here and are reported with a fixed text; t
                // itself is dropped.
                override fun onFailure(call: Call<Codes<Sort>>, t: Throwable) {
                    listener.error("查询失败")
                }
            })
    }

    /**
     * Fetches page p of the games under the given type, with the same code handling as sort.
     */
    override fun sortGame(type: Int, p: Int, listener: ResultListener) {
        HttpQuery().sortGame(GlobalConsts.SORT_GAME, type, p, MMKVConsts.sub, MMKVConsts.language)
            .enqueue(object : Callback<Codes<Game>> {
                override fun onResponse(
                    call: Call<Codes<Game>>, response: Response<Codes<Game>>
                ) {
                    response.body()?.apply {
                        if (code == 1) {
                            // Passes the requested page back with max_p from the body, e.g. p = 2
                            // and max_p = 5 reach the listener as 2 and 5, which a pager can
                            // compare to decide whether page 3 exists.
                            listener.success(data, p, max_p)
                        } else {
                            listener.error(message)
                        }
                    }
                }

                override fun onFailure(call: Call<Codes<Game>>, t: Throwable) {
                    listener.error("查询失败")
                }
            })
    }

    /**
     * Loads the top data of the game named by MMKVConsts.gid for the user MMKVConsts.uid.
     */
    override fun gameDetailTop(listener: ResultListener) {
        HttpQuery().gameDetailTop(
            /**
             * ## 游戏详情顶部
            成功：返回游戏信息
             */
            GlobalConsts.GAME_DETAIL_TOP, MMKVConsts.uid, MMKVConsts.gid, MMKVConsts.sub
            , MMKVConsts.language
        )
            .enqueue(object : Callback<Code<Game>> {
                override fun onResponse(call: Call<Code<Game>>, response: Response<Code<Game>>) {
                    // Unlike sort, a null body is reported as an error here; the apply below is
                    // then skipped, so the listener is called exactly once.
                    if (response.body() == null) {
                        listener.error("查询失败")
                    }
                    response.body()?.apply {
                        if (code == 1) {
                            // Code 1 without data still counts as a failure, via the no-argument
                            // error; data?.apply then does nothing, so success and error are never
                            // both called.
                            if (data == null) {
                                listener.error()
                            }
                            data?.apply {
                                listener.success(this)
                            }
                        } else {
                            listener.error(message)
                        }
                    }
                }

                override fun onFailure(call: Call<Code<Game>>, t: Throwable) {
                    listener.error("查询失败")
                }
            })
    }

    /**
     * Loads the detail of the current gid with the same flow as gameDetailTop, except that missing
     * data passes the server message to error.
     */
    override fun gameDetailTab(listener: ResultListener) {
        HttpQuery().gameDetail(
            GlobalConsts.GAME_DETAIL,
            MMKVConsts.gid,
            MMKVConsts.sub,
            MMKVConsts.language,
        )
            .enqueue(object : Callback<Code<GameDetail>> {
                override fun onResponse(
                    call: Call<Code<GameDetail>>,
                    response: Response<Code<GameDetail>>
                ) {
                    if (response.body() == null) {
                        listener.error("查询失败")
                    }
                    response.body()?.apply {
                        if (code == 1) {
                            if (data == null) {
                                listener.error(message)
                            }
                            data?.apply {
                                listener.success(this)
                            }
                        } else {
                            listener.error(message)
                        }
                    }
                }

                override fun onFailure(call: Call<Code<GameDetail>>, t: Throwable) {
                    listener.error("查询失败")
                }
            })
    }

    /**
     * Pages through the Server entries of the current game.
     */
    override fun gameDetailServer(p: Int, listener: ResultListener) {
        HttpQuery().gameDetailServer(
            GlobalConsts.GAME_DETAIL_SERVER,
            MMKVConsts.gid,
            p,
            MMKVConsts.sub,
            MMKVConsts.language,
        )
            .enqueue(object : Callback<Codes<Server>> {
                override fun onResponse(
                    call: Call<Codes<Server>>,
                    response: Response<Codes<Server>>
                ) {
                    // Every failure path here uses the no-argument error, so the caller receives
                    // no message text.
                    if (response.body() == null) {
                        listener.error()
                    }
                    response.body()?.apply {
                        if (code == 1) {
                            listener.success(data, p, max_p)
                        } else {
                            listener.error()
                        }
                    }
                }

                override fun onFailure(call: Call<Codes<Server>>, t: Throwable) {
                    listener.error()
                }
            })
    }

    /**
     * Pages through the Deal entries of the current game, handling results exactly like
     * gameDetailServer.
     */
    override fun gameDetailDeal(p: Int, listener: ResultListener) {
        HttpQuery().gameDetailDeal(
            GlobalConsts.GAME_DETAIL_DEAL,
            MMKVConsts.gid,
            p,
            MMKVConsts.sub,
            MMKVConsts.language,
        )
            .enqueue(object : Callback<Codes<Deal>> {
                override fun onResponse(
                    call: Call<Codes<Deal>>,
                    response: Response<Codes<Deal>>
                ) {
                    if (response.body() == null) {
                        listener.error()
                    }
                    response.body()?.apply {
                        if (code == 1) {
                            listener.success(data, p, max_p)
                        } else {
                            listener.error()
                        }
                    }
                }

                override fun onFailure(call: Call<Codes<Deal>>, t: Throwable) {
                    listener.error()
                }
            })
    }

    /**
     * Requests the gift with the given id for the current user, signed with a timestamp.
     */
    override fun getGift(id: String, listener: ResultListener) {
        // The 13-digit stamp is sent as a parameter and also fed into the signature, so both come
        // from this one value.
        val timeStmp = ADate.getStampAs13()
        // The signature is md5 over uid, stamp and a fixed suffix joined with no separator; e.g.
        // uid 42 and stamp S hash the single string 42, S, suffix.
        val md5 = md5(MMKVConsts.uid + timeStmp + "YOUR_GIFT_SIGN_SALT")
        HttpQuery().getGift(
            GlobalConsts.GET_GIFT, MMKVConsts.uid, id, timeStmp, md5, MMKVConsts.sub,
            MMKVConsts.language,
        )
            .enqueue(object : Callback<Code<String>> {
                override fun onResponse(
                    call: Call<Code<String>>,
                    response: Response<Code<String>>
                ) {
                    if (response.body() == null) {
                        listener.error("领取失败")
                    }
                    response.body()?.apply {
                        if (code == 1) {
                            // A success without data still goes to success, carrying a fallback
                            // text asking to claim again, so the listener receives a String on
                            // every code-1 reply.
                            listener.success(data ?: "未生成礼包码,请重新领取")
                        } else {
                            listener.error(message)
                        }
                    }
                }

                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener.error("领取失败")
                }
            })
    }

    /**
     * Fetches page p of a ranking; t and type are passed through untouched, and inside onFailure
     * the name t refers to the Throwable instead.
     */
    override fun rank(t: Int, type: Int, p: Int, listener: ResultListener) {
        HttpQuery().rank(
            GlobalConsts.RANK,
            t, type, p, MMKVConsts.sub, MMKVConsts.language,
        )
            .enqueue(object : Callback<Codes<Game>> {
                override fun onResponse(
                    call: Call<Codes<Game>>,
                    response: Response<Codes<Game>>
                ) {
                    if (response.body() == null) {
                        listener.error("查询失败")
                    }
                    response.body()?.apply {
                        if (code == 1) {
                            listener.success(data, p, max_p)
                        } else {
                            listener.error(message)
                        }
                    }
                }

                override fun onFailure(call: Call<Codes<Game>>, t: Throwable) {
                    listener.error("查询失败")
                }
            })
    }

    /**
     * Not part of GameModel; it asks GAME_CONTENT for the current gid without a language value and
     * passes the whole body, not a data field, to success.
     */
    fun gameDetailTab1(listener: ResultListener) {
        HttpQuery().gameDetail1(
            GlobalConsts.GAME_CONTENT,
            MMKVConsts.gid,
            MMKVConsts.sub,
        )
            .enqueue(object : Callback<GameBottomDetail> {
                override fun onResponse(
                    call: Call<GameBottomDetail>,
                    response: Response<GameBottomDetail>
                ) {
                    if (response.body() == null) {
                        listener.error("查询失败")

                    }
                    response.body()?.apply {
                        if (code == 1) {
                            listener.success(this)
                        } else {
                            listener.error(message)
                        }
                    }
                }

                override fun onFailure(call: Call<GameBottomDetail>, t: Throwable) {
                    listener.error("查询失败")
                }
            })
    }


    /**
     * Loads the GameTopDetail for id; only a code-1 result reaches listener, otherwise the server
     * message is toasted when it is not null.
     */
    fun getGameInfoTop(id: String?, listener: (GameTopDetail) -> Unit) {
        // A new RxLifeScope is created per call; the request runs in its coroutine and this method
        // returns immediately.
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.GAMEINFOTOP)
                .add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .awaitResult<GameTopDetail> {
                    // A failed request ends in the empty onFailure below, so listener is not
                    // called and nothing is shown.
                    if (it.code == 1) {
                        listener(it)
                    } else {
                        it.message?.toast()
                    }
                }.onFailure {

                }
        }
    }

    /**
     * Posts to PINGLUN for id, signed with the user id and a timestamp; pid and ppid are sent as
     * "0" unless given, and type decides whether activity is finished after success.
     */
    fun pushPingLun(
        activity: Activity,
        id: String,
        images: ArrayList<String>?,
        video: String?,
        content: String,
        point: String,
        pid: String? = "0",
        ppid: String? = "0",
        type: Int?,
        pinglun: Pinglun?,
        listener: (Boolean) -> Unit
    ) {
        // Read once, before the coroutine starts, so the t parameter and the signed string use the
        // same value.
        val t = getTime()
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.PINGLUN)
                .add("uid", MMKVConsts.uid)
                .add("t", t)
                .add("sign", (MMKVConsts.uid + t).httpSign())
                .add("id", id)
                .add("content", content)
                .add("member_id", MMKVConsts.sub)
                .add("video", video)
                .add("images", images)
                .add("point", point)
                .add("pid", pid)
                .add("ppid", ppid)
                .awaitResult<Code<String>> {
                    if (it.code == 1) {
                        // On success the server message is toasted first, then listener(true)
                        // runs, then the screen may close.
                        it.message.toast()
                        listener(true)
                        // Types 0 and 1 both finish activity; a null or any other type leaves it
                        // open.
                        when (type) {
                            0 -> {
                                activity.finish()
                            }
                            1 -> {
                                activity.finish()
                            }
                        }
                    } else {
                        listener(false)
                        it.message.toast()
                    }
                }.onFailure {
                    // A request failure reports false and shows a fixed toast instead of a server
                    // message.
                    listener(false)
                    "发表评论失败".toast()
                }
        }
    }

    /**
     * Loads the Pinglun list for the current gid; listener gets the list on code 1 and null both
     * on other codes and on failure, so callers cannot tell those two apart.
     */
    fun getPingLun(listener: (ArrayList<Pinglun>?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.PINGLUN_LIST)
                .add("uid", MMKVConsts.uid)
                .add("id", MMKVConsts.gid)
                .add("member_id", MMKVConsts.sub)
                .awaitResult<Codes<Pinglun>> {
                    if (it.code == 1) {
                        listener(it.data)
                    } else {
                        listener(null)
                    }
                }
                .onFailure {
                    listener(null)
                    Log.e("TAG", "getPingLun: " + it.localizedMessage)
                }
        }
    }

    /**
     * Same as getPingLun but for the entries under id, narrowed by pid, which defaults to "0".
     */
    fun getChildPingLun(id: String, pid: String = "0", listener: (ArrayList<Pinglun>?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.PINGLUN_CHILD_LIST)
                .add("uid", MMKVConsts.uid)
                .add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("pid", pid)
                .awaitResult<Codes<Pinglun>> {
                    if (it.code == 1) {
                        listener(it.data)
                    } else {
                        listener(null)
                    }
                }
                .onFailure {
                    listener(null)
                    Log.e("TAG", "getPingLun: " + it.localizedMessage)
                }
        }
    }

    /**
     * Sends a signed request to PINGLUN_ZAN for id; the timestamp is taken before launch so
     * parameter and sign match.
     */
    fun pingLunZan(id: String, listener: (Boolean) -> Unit) {
        var t = getTime()
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.PINGLUN_ZAN)
                .add("uid", MMKVConsts.uid)
                .add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("t", t)
                .add("sign", (MMKVConsts.uid + t).httpSign())
                .awaitResult<Code<String>> {
                    // The server message is toasted for every reply, success or not; only the
                    // boolean passed to listener tells them apart.
                    it.message.toast()
                    if (it.code == 1) {
                        listener(true)
                    } else {
                        listener(false)
                    }
                }
                .onFailure {
                    listener(false)
                    Log.e("TAG", "getPingLun: " + it.localizedMessage)
                }
        }
    }

    /**
     * Sends a signed request to DELL_PINGLUN for id, with the same toast and boolean reporting as
     * pingLunZan.
     */
    fun dellPingLun(id: String, listener: (Boolean) -> Unit) {
        var t = getTime()
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.DELL_PINGLUN)
                .add("uid", MMKVConsts.uid)
                .add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("t", t)
                .add("sign", (MMKVConsts.uid + t).httpSign())
                .awaitResult<Code<String>> {
                    it.message.toast()
                    if (it.code == 1) {
                        listener(true)
                    } else {
                        listener(false)
                    }
                }
                .onFailure {
                    listener(false)
                    Log.e("TAG", "getPingLun: " + it.localizedMessage)
                }
        }
    }

    /**
     * Fetches the TradeConfig and hands it to listener, or null when the code is not 1 or the
     * request fails.
     */
    fun getTradeConfig(listener: (TradeConfig?) -> Unit) {
        RxLifeScope().launch {
            // t is sent as its own parameter, while the signed string here is uid alone.
            var t = getTime()
            RxLifeScope().launch {
                RxHttp.get(GlobalConsts.TRADE_CONFIG)
                    .add("uid", MMKVConsts.uid)
                    .add("member_id", MMKVConsts.sub)
                    .add("t", t)
                    .add("sign", (MMKVConsts.uid).httpSign())
                    .awaitResult<Code<TradeConfig>> {
                        if (it.code == 1) {
                            listener(it.data)
                        } else {
                            listener(null)
                        }
                    }
                    .onFailure {
                        listener(null)
                    }
            }
        }
    }
}
