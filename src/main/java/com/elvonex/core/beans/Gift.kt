package com.elvonex.core.beans

/** A gift pack (`GameGift.list`, `mylb`); `bfb` is the share left, in percent. */
data class Gift(
    var id: String = "",
    var bfb: String = ""
)
