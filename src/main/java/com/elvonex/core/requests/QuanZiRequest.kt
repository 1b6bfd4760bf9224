/*
 * Sends the circle and dynamics calls to the server: group list, paged feed, games, posting,
 * liking, reading and adding comments, and one dynamic's details. Each method launches a coroutine
 * in a new RxLifeScope and posts a form with language, member_id (from MMKVConsts.sub), uid, t and
 * a sign that httpSign builds from the uid alone. It parses the reply into Code or Codes and
 * reports through its listener. Code 1 means success, and any other code toasts the server
 * message. Methods differ on whether a non-1 code or a thrown error calls back, so callers can't
 * count on a callback every time.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.beans.DynamicGameBean
import com.elvonex.core.beans.QunBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Holds no fields, so every call reads the MMKVConsts values current at that moment.
 */
object QuanZiRequest {
    /**
     * Passes the group list only when the code is 1 and the data is non-null. A non-1 code toasts
     * without calling back, and a thrown error (network or parsing) calls back with null.
     */
    fun QuanZiQun(listener: (ArrayList<QunBean>?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.postForm(GlobalConsts.QUANZI_QUN)
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .toClass<Codes<QunBean>>()
                .awaitResult {
                    if (it.getCode() == 1) {
                        it.getData()?.let { it1 -> listener(it1) }
                    } else {
                        toast(it.getMessage())
                    }
                }.onFailure {
                    // Null here is the caller's only sign that the request itself threw.
                    listener(null)
                }
        }
    }

    /**
     * Loads page p of the feed, with p sent unchecked. It hands over the whole Codes wrapper
     * rather than just its data, so the caller unpacks it. A non-1 code toasts with no callback,
     * and a thrown error gives null.
     */
    fun getDynamic(p: Int, listener: (Codes<DynamicBean>?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.postForm(GlobalConsts.DYNAMIC)
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .add("p", p)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .toClass<Codes<DynamicBean>>()
                .awaitResult {
                    if (it.getCode() == 1) {
                        listener(it)
                    } else {
                        toast(it.getMessage())
                    }
                }.onFailure {
                    listener(null)
                }
        }
    }

    /**
     * Unlike QuanZiQun, every answer calls back: null on transport failure, on a non-1 code (after
     * its toast) and on null data, so the caller can go on without games.
     */
    fun getDynamicGame(listener: (ArrayList<DynamicGameBean>?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.postForm(GlobalConsts.DYNAMIC_Game)
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .toClass<Codes<DynamicGameBean>>()
                .awaitResult {
                    if (it.getCode() == 1) {
                        listener(it.getData())
                    } else {
                        toast(it.getMessage())
                        listener(null)
                    }
                }.onFailure {
                    listener(null)
                }
        }
    }

    /**
     * Publishes a dynamic, passing video, imgs and content to the form unchanged. The listener
     * gets true only for code 1.
     */
    fun sendDongTai(vidio: String?, imgs: String?, content: String?, listener: (Boolean) -> Unit) {
        RxLifeScope().launch {
            RxHttp.postForm(GlobalConsts.SenddongTai)
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("video", vidio)
                .add("imgs", imgs)
                .add("content", content)
                .toClass<Code<String>>()
                .awaitResult {
                    if (it.getCode() == 1) {
                        listener(true)
                    } else {
                        // Any non-1 code reports false and then shows the server's message.
                        listener(false)
                        toast(it.getMessage())
                    }
                }.onFailure {
                    // On a thrown error the caller gets false, the error text is logged, and a
                    // fixed toast is shown.
                    listener(false)
                    Log.e("TAG", "sendDongTai: ${it.localizedMessage}")
                    toast("发表失败")
                }
        }
    }

    /**
     * Sends a like for dynamic id, with type defaulting to "0" and passed through as given. The
     * listener gets true on code 1 and false on any other code or error, and each false path also
     * toasts.
     */
    fun DynamicZan(id: String, type: String = "0", listener: (Boolean) -> Unit) {
        RxLifeScope().launch {
            RxHttp.postForm(GlobalConsts.Dynamic_zan)
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("id", id)
                .add("type", type)
                .add("sign", httpSign(MMKVConsts.uid))
                .toClass<Code<String>>()
                .awaitResult {
                    if (it.getCode() == 1) {
                        listener(true)
                    } else {
                        listener(false)
                        toast(it.getMessage())
                    }
                }.onFailure {
                    listener(false)
                    Log.e("TAG", "sendDongTai: ${it.localizedMessage}")
                    toast("发表失败")
                }
        }
    }

    /**
     * Fetches comments for dynamic id with type fixed at 0. Unlike getDynamic, a non-1 code also
     * calls back with null, so the caller sees null for both a refused and a failed request.
     */
    fun getDynamicPingLun(id: String, listener: (Codes<DynamicBean>?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.postForm(GlobalConsts.Dynamic_PingLun)
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("id", id)
                .add("type", 0)
                .add("sign", httpSign(MMKVConsts.uid))
                .toClass<Codes<DynamicBean>>()
                .awaitResult {
                    if (it.getCode() == 1) {
                        listener(it)
                    } else {
                        listener(null)
                        toast(it.getMessage())
                    }
                }.onFailure {
                    listener(null)
                    Log.e("TAG", "sendDongTai: ${it.localizedMessage}")
                    toast("发表失败")
                }
        }
    }

    /**
     * Uses the same form, fixed type and callback rules as getDynamicPingLun, but sends to
     * GlobalConsts.Dynamic_ZiPingLun.
     */
    fun getDynamicZiPingLun(id: String, listener: (Codes<DynamicBean>?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.postForm(GlobalConsts.Dynamic_ZiPingLun)
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("id", id)
                .add("type", 0)
                .add("sign", httpSign(MMKVConsts.uid))
                .toClass<Codes<DynamicBean>>()
                .awaitResult {
                    if (it.getCode() == 1) {
                        listener(it)
                    } else {
                        listener(null)
                        toast(it.getMessage())
                    }
                }.onFailure {
                    listener(null)
                    Log.e("TAG", "sendDongTai: ${it.localizedMessage}")
                    toast("发表失败")
                }
        }
    }

    /**
     * Adds a comment to dongtai_id. pid, ppid and content default to empty strings and are sent
     * even when empty. The listener only ever receives true, because a non-1 code or a thrown
     * error only toasts (and logs on error), so the caller hears nothing on those paths.
     */
    fun sendDynamicPingLun(
        dongtai_id: String,
        pid: String = "",
        ppid: String = "",
        content: String = "",
        listener: (Boolean) -> Unit,
    ) {
        RxLifeScope().launch {
            RxHttp.postForm(GlobalConsts.Dynamic_PingLunAdd)
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .add("t", time)
                .add("dongtai_id", dongtai_id)
                .add("pid", pid)
                .add("ppid", ppid)
                .add("content", content)
                .add("sign", httpSign(MMKVConsts.uid))
                .toClass<Code<String>>()
                .awaitResult {
                    // The callback fires only here, so a caller's pending state clears only on
                    // code 1.
                    if (it.getCode() == 1) {
                        listener(true)
                    } else {
                        toast(it.getMessage())
                    }
                }.onFailure {
                    Log.e("TAG", "sendDongTai: ${it.localizedMessage}")
                    toast("发表失败")
                }
        }
    }

    /**
     * Loads one dynamic by id and reads the data property directly rather than through getData().
     * A non-1 code toasts without calling back, while a thrown error calls back with null and
     * shows its own toast.
     */
    fun getDynamicInfo(id: String, listener: (DynamicBean?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.postForm(GlobalConsts.DynamicInfo)
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .add("id", id)
                .add("t", time)
                .add("sign", httpSign(MMKVConsts.uid))
                .toClass<Code<DynamicBean>>()
                .awaitResult {
                    if (it.getCode() == 1) {
                        listener(it.data)
                    } else {
                        toast(it.getMessage())
                    }
                }.onFailure {
                    // Null goes out before the log and toast, so the caller learns of the failure
                    // even though no data arrived.
                    listener(null)
                    Log.e("TAG", "sendDongTai: ${it.localizedMessage}")
                    toast("获取详情失败，请重试")
                }
        }
    }
}
