/*
 * Logs each parsed Code<YuE>, then calls the listener with non-null data on code 1. Null data is
 * skipped silently, and other codes toast the message.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.YuE
import com.elvonex.core.toast

class YuEResult(private val listener: ((YuE) -> Unit)) :
    (Code<YuE>) -> Unit {
    override fun invoke(p1: Code<YuE>) {
        Log.e("applyWorkerInfo: ", p1.toString())
        if (p1.code == 1) {
            p1.data?.let { listener(it) }
        } else {
            toast(p1.message)
        }
    }

}
