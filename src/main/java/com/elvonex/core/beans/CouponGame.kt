package com.elvonex.core.beans

/** A game of `app/coupons` (`Codes<CouponGame>`) with its coupons; the name "通用券" is the general one. */
data class CouponGame(
    var name: String = "",
    var gid: String = "",
    var list: ArrayList<Coupon> = arrayListOf()
)
