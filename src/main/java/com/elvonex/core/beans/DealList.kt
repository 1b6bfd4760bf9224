package com.elvonex.core.beans

/** Data of v3 `app/trade` (`Code<DealList>`): the top strip, one page of listings and the paging. */
data class DealList(
    var top: ArrayList<Deal> = arrayListOf(),
    var list: ArrayList<Deal> = arrayListOf(),
    var p: Int = 0,
    var max_p: Int = 0
)
