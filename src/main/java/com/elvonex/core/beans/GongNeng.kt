package com.elvonex.core.beans

/** A function entry of the home page (`HomeV3.gongneng`), routed like a [Nav]. */
data class GongNeng(
    var name: String = "",
    var icon: String = "",
    var url: String = "",
    var type: Int = 0,
    var login: Int = 0
)
