/*
 * Wraps the live-streaming HTTP calls in callback-style functions: each public function starts a
 * fresh RxLifeScope coroutine and either posts a form itself or hands off to a private request
 * helper. The forms built here share the same identity fields read from MMKVConsts (language,
 * member id and uid), plus a time value and a signature. Results reach the caller only through the
 * listener. A response code of 1 lets the listener run, any other code shows the server message as
 * a toast, and transport or parse failures pass null where the listener type allows it.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.CodeWallet
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.LiveConfigBean
import com.elvonex.core.beans.LivePaiHangBean
import com.elvonex.core.beans.LivePaiHangConfig
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.beans.LiveRoomInfo
import com.elvonex.core.beans.RoomGiftList
import com.elvonex.core.beans.YuE
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object LiveRequest {

    // Fetches the live balance and hands it to the listener on success
    private fun yuERequest(
        listener: (YuE) -> Unit
    ){
        // Runs in its own RxLifeScope, so the request outlives any caller and is not cancelled with it;
        // the listener may fire after the caller is gone.
        RxLifeScope().launch {
            // The signature is computed from the uid alone, not from the time value or the other
            // form fields.
            RxHttp.postForm(GlobalConsts.LiveYuE)
                .add("uid",MMKVConsts.uid)
                .add("t", time)
                .add("language",MMKVConsts.language)
                .add("member_id",MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .toClass<YuE>()
                .awaitResult {
                    // There is no failure branch here, so on a network or parse error the listener
                    // is never called.
                    listener.invoke(it)
                }
        }
    }

    /**
     * This only launches the call; the request and all listener handling live in getConfigRequest.
     */
    fun getConfig(listener: (LiveConfigBean?) -> Unit) {
        RxLifeScope().launch {
            getConfigRequest(listener)
        }
    }

    fun getLiveUserUid(listener: (LiveConfigBean?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.postForm(GlobalConsts.LiveLogin)
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .toClass<Code<LiveConfigBean>>()
                .awaitResult {
                    // The live_uid is written to MMKVConsts before the listener runs, so the
                    // listener already sees the stored value.
                    if (it.code == 1) {
                        MMKVConsts.liveUid = it.data?.live_uid!!
                        it.data?.let { it1 -> listener(it1) }
                    } else {
                        // For a non-1 code only a toast appears, and the listener is not called at
                        // all.
                        toast(it.message)
                    }
                }.onFailure {
                    // Request or parsing errors end up here, and null tells the caller that no
                    // config arrived.
                    listener(null)
                }
        }
    }

    /**
     * The values p and keyword are sent as plain form fields, and keyword is sent even when it is
     * empty.
     */
    fun getLiveList(p: Int, keyword: String = "", listener: (Codes<LiveRoomBean>?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.postForm(GlobalConsts.LiveList)
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("keyword", keyword)
                .add("p", p)
                .add("sign", httpSign(MMKVConsts.uid))
                .toClass<Codes<LiveRoomBean>>()
                .awaitResult {
                    if (it.code == 1) {
                        // The whole Codes wrapper is passed on, not only its data.
                        listener(it)
                    } else {
                        toast(it.message)
                    }
                }.onFailure {
                    listener(null)
                }
        }
    }

    fun getLiveInfo(room_id: String, listener: (LiveRoomInfo?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.postForm(GlobalConsts.LiveInfo)
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("room_id", room_id)
                .add("sign", httpSign(MMKVConsts.uid))
                .toClass<Code<LiveRoomInfo?>>()
                .awaitResult {
                    if (it.code == 1) {
                        // A success with null data calls nothing, so the listener gets null only
                        // from the failure branch below.
                        it.data?.let { it1 -> listener(it1) }
                    } else {
                        toast(it.message)
                    }
                }.onFailure {
                    listener(null)
                }
        }
    }

    /**
     * The listener runs with the gift list as its receiver, and roomGiftRequest does the actual
     * work.
     */
    fun roomGift(roomId: String, listener: ArrayList<RoomGiftList>.() -> Unit) {
        RxLifeScope().launch {
            roomGiftRequest(roomId, listener)
        }
    }

    fun roomGiftSend(
        type: Int,
        id: Int,
        uids: String,
        room_id: String,
        num: Int,
        listener: () -> Unit
    ) {
        RxLifeScope().launch {
            // The helper takes id and uids before type, which is a different order from this
            // function's own parameters.
            roomGiftSendRequest(id, uids, type, room_id, num, listener)
        }
    }

    /**
     * yuERequest opens its own RxLifeScope, so this outer launch only starts that inner coroutine.
     */
    fun yuE(listener: YuE.() -> Unit) {
        RxLifeScope().launch {
            yuERequest(listener)
        }
    }

    fun getLivePaiHang(type: Int, rooms_id: String, listener: Codes<LivePaiHangBean>.() -> Unit) {
        RxLifeScope().launch {
            // The helper takes rooms_id first and type second, the reverse of this function's
            // parameter order.
            getLivePaiHangRequest(rooms_id, type, listener)
        }
    }

    fun getLivePaiHangConfig(listener: (ArrayList<LivePaiHangConfig>) -> Unit) {
        RxLifeScope().launch {
            getLivePaiHangConfigRequest(listener)
        }
    }

    fun liveGuanzhu(rooms_id: String, listener: (Int) -> Unit) {
        RxLifeScope().launch {
            liveGuanzhuRequest(rooms_id, listener)
        }
    }

    fun getShouCang (listener: (ArrayList<LiveRoomBean>?) -> Unit) {
        RxLifeScope().launch {
            getShouCangRequest (listener)
        }
    }

    /**
     * Nothing is returned here, and the wallet arrives only through the listener that
     * getWalletRequest invokes.
     */
    fun getWallet(listener: (CodeWallet) -> Unit) {
        RxLifeScope().launch {
            getWalletRequest(listener)
        }
    }

}
