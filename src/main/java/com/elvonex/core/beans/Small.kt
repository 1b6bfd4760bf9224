package com.elvonex.core.beans

/** A small account of `app/small_search` on the host root (`Codes<Small>`), as offered for sale. */
data class Small(
    var id: String = "",
    var name: String = "",
    var gid: String = "",
    var game_name: String = "",
    var icon: String = ""
)
