package com.elvonex.core.beans

/** A coupon group of `vip&ac=fuli_info type=3` (`Codes<VipCouponBean>`). */
data class VipCouponBean(
    var title: String = "",
    var list: ArrayList<Item>? = null
) {
    /** `status` 0 = can be claimed, 1 = claimed. */
    data class Item(
        var id: String = "",
        var name: String = "",
        var status: Int = 0
    )
}
