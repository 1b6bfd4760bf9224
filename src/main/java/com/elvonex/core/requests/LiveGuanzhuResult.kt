/*
 * Logs each parsed response and always forwards its code to the listener, toasting the message
 * first when the code is not 1.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.toast

class LiveGuanzhuResult(private val listener: ((Int) -> Unit)) :
    (Code<String>) -> Unit {
    override fun invoke(p1: Code<String>) {
        Log.e("applyWorkerInfo: ", p1.toString())
        if (p1.code == 1) {
            listener(p1.code)
        } else {
            toast(p1.message)
            listener(p1.code)
        }
    }

}
