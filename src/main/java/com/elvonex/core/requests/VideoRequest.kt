/*
 * Sends signed GET requests for a video feed, following or unfollowing a video, likes, video
 * comments and game comments. Each call starts a new coroutine scope. Every request carries the
 * same base parameters: the stored uid, a timestamp, a signature computed from the uid, and the
 * stored member id and language. Results reach the caller only through the listener lambda, and
 * only when the response code is 1. On other codes, some methods show the server message as a
 * toast and others stay silent.
 */
package com.elvonex.core.requests

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Video
import com.elvonex.core.beans.VideoDiscuss
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object VideoRequest {


    /**
     * Requests page p of the feed for the given type. On success the listener receives the parsed
     * list plus the response's own p and max_p, which lets the caller tell whether more pages
     * remain.
     */
    fun getVideoList(p: Int, type: Int, listener: (data: ArrayList<Video>, p: Int, max_p: Int) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.VIDEO_RECOMMEND)
                    .add("uid", MMKVConsts.uid)
                    .add("t", getTime())
                    .add("sign", MMKVConsts.uid.httpSign())
                    .add("type", type)
                    .add("p", p)
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Codes<Video>>()
                    .awaitResult {
                        // A code of 1 means success. Any other code shows the server's message
                        // instead of calling the listener, so the caller gets no callback at all.
                        if (it.code == 1) {
                            listener(it.data, it.p, it.max_p)
                        } else {
                            it.message.toast()
                        }
                    }
        }
    }

    /**
     * videoGuanzhu maps GUANZHU to request type 0 and QUGUAN to type 1.
     */
    enum class VideoAttention {
        GUANZHU,
        QUGUAN
    }

    /**
     * id identifies the video whose follow state changes. The listener takes no arguments, so the
     * caller must update its own state when it runs.
     */
    fun videoGuanzhu(videoAttention: VideoAttention, id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.VIDEO_GUANZHU)
                    .add("uid", MMKVConsts.uid)
                    .add("t", getTime())
                    .add("sign", MMKVConsts.uid.httpSign())
                    .add("id", id)
                    .add("type", if (videoAttention == VideoAttention.GUANZHU) 0 else 1)
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Code<String>>()
                    .await()
            // The server message is toasted whatever the code is, so the user sees feedback on
            // both success and failure, before the listener runs.
            code.message.toast()
            if (code.code == 1) {
                listener()
            }
        }
    }

    /**
     * Likes the video with this id. A non-1 code is ignored silently here: no toast and no
     * listener call.
     */
    fun videoDianZan(id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.VIDEO_ZAN)
                    .add("uid", MMKVConsts.uid)
                    .add("t", getTime())
                    .add("sign", MMKVConsts.uid.httpSign())
                    .add("id", id)
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Code<String>>()
                    .await()
            if (code.code == 1) {
                listener()
            }
        }
    }

    /**
     * Fetches the comments for the video id. Unlike the feed, the response's paging fields are not
     * passed on, so the listener only receives the list.
     */
    fun videoDiscuss(id: String, listener: (data: ArrayList<VideoDiscuss>) -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.VIDEO_DISCUSS)
                    .add("uid", MMKVConsts.uid)
                    .add("t", getTime())
                    .add("sign", MMKVConsts.uid.httpSign())
                    .add("id", id)
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Codes<VideoDiscuss>>()
                    .await()
            // On success the whole data list is handed over. On any other code the message is
            // toasted instead.
            if (code.code == 1) {
                listener(code.data)
            } else {
                code.message.toast()
            }
        }
    }

    /**
     * Likes a single comment. As with the video like, a non-1 code produces no feedback.
     */
    fun videoDiscussZan(id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.VIDEO_DISCUSS_ZAN)
                    .add("uid", MMKVConsts.uid)
                    .add("t", getTime())
                    .add("sign", MMKVConsts.uid.httpSign())
                    .add("id", id)
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Code<String>>()
                    .await()
            if (code.code == 1) {
                listener()
            }
        }
    }

    /**
     * point is sent as its string form, so 4.5f is sent as "4.5". On failure the server message is
     * toasted and the listener is skipped.
     */
    fun videoDiscussAdd(id: String, content: String, point: Float, listener: () -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.VIDEO_DISCUSS_ADD)
                    .add("uid", MMKVConsts.uid)
                    .add("t", getTime())
                    .add("sign", MMKVConsts.uid.httpSign())
                    .add("id", id)
                    .add("content", content)
                    .add("point", "$point")
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Code<String>>()
                    .await()
            if (code.code == 1) {
                listener()
            } else {
                code.message.toast()
            }
        }
    }
    /**
     * Posts to a path built from Base.BASEURLV3 rather than a GlobalConsts constant. The target id
     * is read from MMKVConsts.gid instead of a parameter, so that value must be set before this is
     * called.
     */
    fun gameDiscussAdd(content: String, listener: () -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(Base.BASEURLV3 + "/?ct=app&ac=add_pinglun")
                    .add("uid", MMKVConsts.uid)
                    .add("t", getTime())
                    .add("sign", MMKVConsts.uid.httpSign())
                    .add("id", MMKVConsts.gid)
                    .add("content", content)
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Code<String>>()
                    .await()
            code.message.toast()
            if (code.code == 1) {
                listener()
            }
        }
    }
    /**
     * id is passed straight through to the endpoint. A non-1 code is silent, the same as the other
     * like calls.
     */
    fun gameDiscussZan(id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(Base.BASEURLV3 + "/?ct=app&ac=pinglun_zan")
                    .add("uid", MMKVConsts.uid)
                    .add("t", getTime())
                    .add("sign", MMKVConsts.uid.httpSign())
                    .add("id", id)
                    .add("member_id", MMKVConsts.sub)
                    .add("language", MMKVConsts.language)
                    .toClass<Code<String>>()
                    .await()
            if (code.code == 1) {
                listener()
            }
        }
    }
}
