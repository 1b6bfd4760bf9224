package com.elvonex.core.beans

/**
 * A coupon of a game in the coupon centre (`CouponGame.list`); `id` is numeric text, `money` off
 * from `man` spent, `time` its validity, `remain` left to claim.
 */
data class Coupon(
    var id: String = "",
    var name: String = "",
    var money: String = "",
    var man: String = "",
    var time: String = "",
    var remain: Int = 0
)
