package com.elvonex.core.beans

/**
 * A gift pack (`GameGift.list`, `mylb`); `bfb` is the share left, in percent. In my gifts it also
 * carries the game, the code handed out and when.
 */
data class Gift(
    var id: String = "",
    var bfb: String = "",
    var name: String = "",
    var content: String = "",
    var game_name: String = "",
    var icon: String = "",
    var code: String = "",
    var time: String = ""
)
