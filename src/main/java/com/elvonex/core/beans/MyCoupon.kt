package com.elvonex.core.beans

/**
 * A coupon of `app/mycoupon` (`Codes<MyCoupon>`); `status` is the localised state text, `money`
 * off from `man` spent, for the game `game_name`, `time` its validity.
 */
data class MyCoupon(
    var id: String = "",
    var name: String = "",
    var money: String = "",
    var man: String = "",
    var game_name: String = "",
    var time: String = "",
    var status: String = ""
)
