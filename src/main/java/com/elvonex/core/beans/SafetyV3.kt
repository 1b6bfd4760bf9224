package com.elvonex.core.beans

/** Data of v3 `anquan` (`Code<SafetyV3>`): safety score and level, bound phone and mailbox ("" = none). */
data class SafetyV3(
    var score: Int = 0,
    var status: String = "",
    var phone: String = "",
    var email: String = ""
)
