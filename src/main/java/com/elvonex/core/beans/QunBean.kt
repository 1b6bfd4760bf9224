package com.elvonex.core.beans

/** A circle group of `dongtai&ac=qun` (`Codes<QunBean>`), opened at `url`. */
data class QunBean(
    var name: String = "",
    var url: String = ""
)
