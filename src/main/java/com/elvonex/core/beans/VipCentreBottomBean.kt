package com.elvonex.core.beans

/** A gift group of `vip&ac=fuli_info type=0` (`Codes<VipCentreBottomBean>`). */
data class VipCentreBottomBean(
    var title: String = "",
    var list: ArrayList<Gift>? = null
) {
    /** `status` 0 = can be claimed, 1 = claimed, else not available. */
    data class Gift(
        var id: String = "",
        var name: String = "",
        var status: Int = 0
    )
}
