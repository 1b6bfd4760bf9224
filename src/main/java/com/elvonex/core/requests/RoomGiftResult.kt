/*
 * Handles a parsed gift list: code 1 with non-null data calls the listener, code 1 with null data
 * does nothing, and other codes toast.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.RoomGiftList
import com.elvonex.core.toast

class RoomGiftResult(private val listener: ((ArrayList<RoomGiftList>) -> Unit)) :
    (Codes<RoomGiftList>) -> Unit {
    override fun invoke(p1: Codes<RoomGiftList>) {
        if (p1.code == 1) {
            p1.data?.let { listener(it) }
        } else {
            toast(p1.message)
        }
    }

}
