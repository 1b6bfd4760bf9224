package com.elvonex.core.beans

/**
 * A hot search word of `app/hot_so` (`Codes<Text>`).
 */
data class Text(
    var id: String = "",
    var name: String = ""
)
