package com.elvonex.core.beans

/** A server opening of `app/kf` and `game_info2` (`Codes<Server>`). */
data class Server(
    var game_id: String = ""
)
