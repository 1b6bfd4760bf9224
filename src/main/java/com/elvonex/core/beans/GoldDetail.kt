package com.elvonex.core.beans

/**
 * A line of `napp/goldlist` (gold in/out) and `app/choujiang_log` (a prize won, whose `address`
 * the winner fills in through `address_edit`).
 */
data class GoldDetail(
    var id: String = "",
    var title: String = "",
    var num: String = "",
    var time: String = "",
    var address: String = ""
)
