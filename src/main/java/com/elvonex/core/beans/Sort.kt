package com.elvonex.core.beans

/** A game category of `app/fenlei` (`Codes<Sort>`). */
data class Sort(
    var id: String = "",
    var name: String = ""
)
