package com.elvonex.core.beans

/** A coupon of `app/mycoupon` (`Codes<MyCoupon>`); `status` is the localised state text. */
data class MyCoupon(
    var status: String = ""
)
