package com.elvonex.core.beans

/**
 * A frame, medal or title of `vip&ac=fuli_info type=1|2|4` (`Codes<VipCentreGift>`).
 * `is_peidai` 1 = worn, 0 = can be worn, else locked; `color` null or at least one CSS colour.
 */
data class VipCentreGift(
    var id: String = "",
    var title: String = "",
    var pet_name: String = "",
    var frame_img: String = "",
    var medal_img: String = "",
    var name: String? = null,
    var is_peidai: Int = 0,
    var color: List<String>? = null
)
