package com.elvonex.core.beans

/** A game open for reservation of `app/yuyue` (`Codes<YuYue>`); `is_yuyue` = reserved. */
data class YuYue(
    var id: String = "",
    var name: String = "",
    var icon: String = "",
    var type: String = "",
    var point: String = "",
    var shangjia: String = "",
    var biaoqian: ArrayList<String> = arrayListOf(),
    var is_yuyue: Boolean = false
)
