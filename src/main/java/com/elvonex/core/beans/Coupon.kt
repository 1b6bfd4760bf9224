package com.elvonex.core.beans

/** A coupon of a game in the coupon centre (`CouponGame.list`); `id` is numeric text. */
data class Coupon(
    var id: String = ""
)
