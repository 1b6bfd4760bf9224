package com.elvonex.core.beans

/** A favourite of `app/mycollect` (`Codes<Collection>`); `type` 1 = game, 2 = article. */
data class Collection(
    var id: String = "",
    var name: String = "",
    var icon: String = "",
    var type: Int = 0
)
