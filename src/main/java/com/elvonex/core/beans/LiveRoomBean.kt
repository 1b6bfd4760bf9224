package com.elvonex.core.beans

/** A live room of `zhibo` and `zhibo/myshoucang` (`Codes<LiveRoomBean>`); `status` "1" = live. */
data class LiveRoomBean(
    var room_id: String = "",
    var image: String = "",
    var title: String = "",
    var nickname: String = "",
    var status: String = ""
)
