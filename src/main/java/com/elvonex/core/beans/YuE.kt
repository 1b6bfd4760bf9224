package com.elvonex.core.beans

/** The diamond balance of `zuan/zuan` and the recharge page `url`. */
data class YuE(
    var coin: String = "",
    var url: String = ""
)
