/*
 * Rotates through a stored list of search hint words and hands each word to one listener on the
 * main thread. On first use the object schedules task on its Timer, with the stored time value
 * times 2000 ms as the period. task takes the word at lunbo_index, keeps it in defaultSearch and
 * advances the index. setListener replaces any earlier listener and replays the current word at
 * once.
 */
package com.tellerel.core.sysavan.helper

import android.os.Handler
import android.os.Looper

import com.elvonex.core.dao.MMKVConsts

import java.util.Timer
import java.util.TimerTask

object SearchWordsManager {
    var lunbo_index = 0
    var timer = Timer()
    var defaultSearch = ""

    private var listener: ((String) -> Unit)? = null

    var task: TimerTask? = object : TimerTask() {
        override fun run() {


            if (MMKVConsts.lunbo.size > 0) {
                if (listener != null) {
                    val list = MMKVConsts.lunbo["data"] as ArrayList<*>
                    // A list replaced by a shorter one starts again at its first word; an empty one
                    // gives no word.
                    if (lunbo_index >= list.size) lunbo_index = 0
                    defaultSearch =
                        list.getOrNull(lunbo_index)?.toString() ?: return
                    // With three words the index goes 0, 1, 2 and then back to 0.
                    lunbo_index++
                    if (lunbo_index == list.size) lunbo_index =
                        0

                    Handler(Looper.getMainLooper()).post {
                        listener!!.invoke(defaultSearch)
                    }
                }


            }


        }
    }


    fun setListener(listener: ((String) -> Unit)) {
        this.listener = listener
        Handler(Looper.getMainLooper()).post {
            if (defaultSearch.length > 0)
                SearchWordsManager.listener!!.invoke(defaultSearch)
        }
    }


    init {


        if (MMKVConsts.lunbo.size > 0) {
            timer.schedule(task, 0, (MMKVConsts.lunbo["time"] as Number).toLong() * 2000)
        }

    }



}
