package com.elvonex.core.beans

/** A comment of the user's own of `app/mypinglun` (`Codes<Discuss>`): on which game, what, when. */
data class Discuss(
    var id: String = "",
    var name: String = "",
    var content: String = "",
    var time: String = ""
)
