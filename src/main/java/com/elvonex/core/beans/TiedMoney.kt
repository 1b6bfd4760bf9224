package com.elvonex.core.beans

/** A bound (game-locked) coin balance of `app/mybind` (`Codes<TiedMoney>`). */
data class TiedMoney(
    var name: String = "",
    var icon: String = "",
    var money: String = ""
)
