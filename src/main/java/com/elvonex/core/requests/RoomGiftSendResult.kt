/*
 * Logs every parsed gift-send response, then runs the listener on code 1 or toasts the server
 * message.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.toast

class RoomGiftSendResult(private val listener: (() -> Unit)) :
    (Code<String>) -> Unit {
    override fun invoke(p1: Code<String>) {
        Log.e("roomGiftSend: ", p1.toString())
        if (p1.code == 1) {
            listener()
        } else {
            toast(p1.message)
        }
    }

}
