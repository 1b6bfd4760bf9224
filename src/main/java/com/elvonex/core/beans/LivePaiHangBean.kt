package com.elvonex.core.beans

/** A ranking row of `zhibo/paihang` (`Codes<LivePaiHangBean>`): a viewer and the value they gave. */
data class LivePaiHangBean(
    var pet_name: String = "",
    var face: String = "",
    var num: String = ""
)
