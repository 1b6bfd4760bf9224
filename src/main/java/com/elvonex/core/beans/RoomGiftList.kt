package com.elvonex.core.beans

/** A gift category of `ct=gift` (`Codes<RoomGiftList>`): its gifts in pages. */
data class RoomGiftList(
    var title: String = "",
    var type: Int = 0,
    var list: ArrayList<ArrayList<RoomGift>> = arrayListOf()
)
