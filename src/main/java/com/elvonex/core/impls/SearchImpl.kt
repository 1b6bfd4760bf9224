/*
 * Runs keyword search and hot-search lookups through HttpQuery, passing the endpoint constant plus
 * MMKVConsts.sub and MMKVConsts.language, and reports outcomes to a ResultListener. Each request
 * is enqueued with a Retrofit Callback, and the response envelope is then mapped: code 1 means
 * success with its data, anything else an error. search sends a message with every error, while
 * hot uses the message-less error().
 */
package com.elvonex.core.impls

import com.elvonex.core.HttpQuery
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Text
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.models.SearchModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchImpl : SearchModel {
    override fun search(keyword: String, listener: ResultListener) {
        // A new HttpQuery is built per call, and enqueue means search returns before the listener
        // is called.
        HttpQuery()
            .search(GlobalConsts.SEARCH, keyword, MMKVConsts.sub, MMKVConsts.language)
            .enqueue(object : Callback<Codes<Game>> {
                override fun onFailure(call: Call<Codes<Game>>, t: Throwable) {
                    // Transport failures discard the Throwable and send the fixed retry message
                    // instead.
                    listener.error("查询失败,请稍后重试")
                }

                override fun onResponse(
                    call: Call<Codes<Game>>,
                    response: Response<Codes<Game>>
                ) {
                    // Retrofit gives a null body for non-2xx responses, which falls through to the
                    // run branch below.
                    response.body()?.let {
                        // Only code 1 counts as success; code 0, for example, forwards the
                        // server's message to error(String).
                        if (it.code == 1) {
                            listener.success(it.data)
                        } else {
                            listener.error(it.message)
                        }

                    } ?: run {
                        listener.error("查询失败,请稍后重试")
                    }
                }

            })
    }

    override fun hot(listener: ResultListener) {
        HttpQuery()
            .searchHot(
                GlobalConsts.SEARCH_HOT,
                MMKVConsts.sub,
                MMKVConsts.language
            )
            .enqueue(object : Callback<Codes<Text>> {
                override fun onFailure(call: Call<Codes<Text>>, t: Throwable) {
                    // Every failure path in hot calls error() with no message, so only a handler
                    // for the no-argument form sees it.
                    listener.error()
                }

                override fun onResponse(
                    call: Call<Codes<Text>>,
                    response: Response<Codes<Text>>
                ) {
                    response.body()?.let {
                        if (it.code == 1) {
                            listener.success(it.data)
                        } else {
                            listener.error()
                        }
                    } ?: kotlin.run {
                        listener.error()
                    }
                }

            })
    }

}
