package com.elvonex.core.beans

/** A server opening of `app/kf` and `game_info2` (`Codes<Server>`). */
data class Server(
    var game_id: String = "",
    var name: String = "",
    var icon: String = "",
    var sname: String = "",
    var time: String = ""
)
