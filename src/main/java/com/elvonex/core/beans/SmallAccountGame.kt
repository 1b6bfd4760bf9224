package com.elvonex.core.beans

/** A small account of v3 `small_search` / `small_login` (`Codes<SmallAccountGame>`); `is_main` 1 = the game's main account. */
data class SmallAccountGame(
    var id: String = "",
    var name: String = "",
    var gid: String = "",
    var game_name: String = "",
    var icon: String = "",
    var is_main: Int = 0
)
