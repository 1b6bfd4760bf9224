package com.elvonex.core.beans

/** Data of `app/game_info1` (`Code<GameDetail>`): screenshots, welfare HTML and description. */
data class GameDetail(
    var imgs: ArrayList<String> = arrayListOf(),
    var fuli_info: String = "",
    var content: String = ""
)
