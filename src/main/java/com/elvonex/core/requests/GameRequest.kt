/*
 * Wraps the app's game-related GET endpoints, and each method launches its own fire-and-forget
 * coroutine on a new RxLifeScope. Every request appends member_id from MMKVConsts.sub and the
 * language. The body is parsed into Code<T>, which carries one data object, or Codes<T>, which
 * carries a list plus p and max_p, and code == 1 counts as success. On success the caller's
 * listener gets the parsed data; on failure most methods toast the server's message. Calls made
 * for the current user also send uid, a time value t and a sign built by httpSign from the uid.
 */
package com.elvonex.core.requests

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Chosen
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameDiscuss
import com.elvonex.core.beans.GameGift
import com.elvonex.core.beans.GroupChat
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.beans.QunInfo
import com.elvonex.core.beans.ServerV3
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.YuYue
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Holds no state of its own: uid, sub and language are read from MMKVConsts each time a request is
 * built, so a changed value applies from the next call on.
 */
object GameRequest {

    /**
     * 首页精选接口
     */
    fun chosen(
        p: Int,
        listener: (chosen: Chosen) -> Unit
    ) {
        RxLifeScope().launch {
            // fenlei_id is fixed at 0, so only the page p changes between calls.
            val code = RxHttp.get(GlobalConsts.GAME_CHOSEN)
                .add("fenlei_id", 0)
                .add("p", p)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<Chosen>>()
                .await()
            if (code.code == 1) {
                // A success response whose data is null ends quietly, with neither the listener
                // nor a toast running.
                code.data?.let { listener(it) }
            } else {
                // Any code other than 1 is shown to the user as the server's message text.
                code.message.toast()
            }
        }
    }

    /**
     * 游戏预约列表
     */
    fun yuyue(
        listener: (data: ArrayList<YuYue>) -> Unit
    ) {
        RxLifeScope().launch {
            // Signed request: uid, t and sign are all sent, with the sign computed from the uid
            // alone.
            val codes = RxHttp.get(GlobalConsts.GAME_YUYUE)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Codes<YuYue>>()
                .await()
            if (codes.code == 1) {
                // The parsed list is passed on as is, so it may be empty.
                listener(codes.data)
            } else {
                codes.message.toast()
            }
        }
    }

    /**
     * 游戏预约
     */
    fun yuyueAdd(
        gid: String,
        listener: () -> Unit
    ) {
        RxLifeScope().launch {
            // gid picks the game; the YuYue payload is parsed but never read, and success is
            // reported through a listener with no arguments.
            val code = RxHttp.get(GlobalConsts.GAME_YUYUE_ADD)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("gid", gid)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<YuYue>>()
                .await()
            if (code.code == 1) {
                listener()
            } else {
                code.message.toast()
            }
        }
    }

    /**
     * 排行榜
     */
    fun otherSort(
        type: String,
        p: Int,
        listener: (p: Int, max_p: Int, data: ArrayList<Game>) -> Unit
    ) {
        RxLifeScope().launch {
            // type picks which ranking is returned; no user fields are sent beyond member_id.
            val codes = RxHttp.get(GlobalConsts.SORT_V3)
                .add("type", type)
                .add("p", p)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Codes<Game>>()
                .await()
            if (codes.code == 1) {
                // p and max_p come from the response, not from the argument. For example, asking
                // for p = 2 hands the listener whatever the server reports, such as (2, 5, list).
                listener(codes.p, codes.max_p, codes.data)
            } else {
                codes.message.toast()
            }
        }
    }

    /**
     * 获取游戏gift
     */
    fun gameGift(
        gid: String,
        position: String,
        listener: GameGift.() -> Unit
    ) {
        RxLifeScope().launch {
            // The position argument is sent under the parameter name vip.
            val code = RxHttp.get(GlobalConsts.GAME_GIFT)
                .add("gid", gid)
                .add("member_id", MMKVConsts.sub)
                .add("vip", position)
                .add("language", MMKVConsts.language)
                .toClass<Code<GameGift>>()
                .await()
            // Unlike most calls here, a failure code shows no toast. On success the listener runs
            // with the GameGift as its receiver.
            if (code.code == 1) {
                code.data?.let { listener(it) }
            }
        }
    }

    /**
     * 获取游戏评论
     */
    fun gameDiscuss(
        gid: String,
        p: Int,
        listener: (p: Int, max_p: Int, data: ArrayList<GameDiscuss>) -> Unit
    ) {
        RxLifeScope().launch {
            // gid is sent as id. This request is both signed and paged.
            val codes = RxHttp.get(GlobalConsts.GAME_DISCUSS)
                .add("id", gid)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("p", p)
                .add("language", MMKVConsts.language)
                .toClass<Codes<GameDiscuss>>()
                .await()
            if (codes.code == 1) {
                listener(codes.p, codes.max_p, codes.data)
            } else {
                codes.message.toast()
            }
        }
    }

    /**
     * 分类接口
     */
    fun sort(
        listener: (data: ArrayList<Sort>) -> Unit
    ) {
        RxLifeScope().launch {
            // The URL is Base.BASEURL with ct and ac in the query string, rather than a
            // GlobalConsts endpoint.
            val codes = RxHttp.get(Base.BASEURL + "/?ct=app&ac=fenlei")
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .toClass<Codes<Sort>>()
                .await()
            if (codes.code == 1) {
                listener(codes.data)
            } else {
                codes.message.toast()
            }
        }
    }

    /**
     * 获取推荐群聊列表
     */
    fun groupChat(
        type: Int,
        p: Int,
        listener: (p: Int, max_p: Int, data: ArrayList<GroupChatItem>, tuijian: ArrayList<GroupChatItem>) -> Unit
    ) {
        RxLifeScope().launch {
            // uid is sent without t or sign. The reply is a single GroupChat object that holds the
            // paging values and two lists.
            val code = RxHttp.get(Base.BASEURLV3 + "/?ct=app&ac=qun_tuijian")
                .add("type", type)
                .add("uid", MMKVConsts.uid)
                .add("p", p)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<GroupChat>>()
                .await()
            if (code.code == 1) {
                // Copying code.data into a local val lets the null check below smart-cast it.
                val data = code.data
                if (data != null) {
                    // list becomes the data argument and tuijian the fourth argument. Paging is
                    // read from inside the object, not from a Codes wrapper.
                    listener(data.p, data.max_p, data.list, data.tuijian)
                }
            } else {
                code.message.toast()
            }
        }
    }

    /**
     * 加入群聊
     */
    fun addGroup(
        id: String,
        listener: String.() -> Unit
    ) {
        RxLifeScope().launch {
            // data is a String here, and on success it becomes the receiver of the listener.
            val code = RxHttp.get(Base.BASEURLV3 + "/?ct=app&ac=join_qun")
                .add("id", id)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Code<String>>()
                .await()
            if (code.code == 1) {
                // The string is asserted non-null before the listener gets it.
                listener(code.data!!)
            } else {
                code.message.toast()
            }
        }
    }

    /**
     * 开服列表
     */
    fun server(
        p: Int,
        type: Int = 0,
        listener: (p: Int, max_p: Int, data: ArrayList<ServerV3>) -> Unit,
    ) {
        RxLifeScope().launch {
            // type defaults to 0 when omitted, and the listener is the last parameter, so callers
            // can pass it as a trailing lambda.
            val codes = RxHttp.get(Base.BASEURLV3 + "/?ct=app&ac=servers")
                .add("p", p)
                .add("type", type)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Codes<ServerV3>>()
                .await()
            if (codes.code == 1) {
                listener(codes.p, codes.max_p, codes.data)
            } else {
                codes.message.toast()
            }
        }
    }

    /**
     * 获取游戏群信息
     */
    fun genGameQun(
        id: String?,
        listener: (data: QunInfo) -> Unit
    ) {
        RxLifeScope().launch {
            // id is nullable and goes to add unchanged.
            val code = RxHttp.get(Base.BASEURLV3 + "/?ct=app2022&ac=game_qun")
                .add("id", id)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Code<QunInfo>>()
                .await()
            if (code.code == 1) {
                // A failure code is dropped with no toast and no listener call.
                listener(code.data)
            }
        }
    }

    /**
     * 退出游戏群
     */
    fun exitGameQun(
        id: String?,
        listener: () -> Unit
    ) {
        RxLifeScope().launch {
            // The String payload is parsed but never read; a success code only triggers the
            // listener.
            val code = RxHttp.get(Base.BASEURLV3 + "/?ct=app2022&ac=esc_qun")
                .add("id", id)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Code<String>>()
                .await()
            if (code.code == 1) {
                listener()
            } else {
                // As elsewhere, the failure path shows the server's message, and the listener does
                // not run.
                code.message.toast()
            }
        }
    }
}
