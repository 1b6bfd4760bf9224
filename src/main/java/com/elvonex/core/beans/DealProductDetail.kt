package com.elvonex.core.beans

/** Data of `app/trade_info` (`Code<DealProductDetail>`): one listing; `status` 0 on sale, 1 sold; `mine` 1 = the user's own. */
data class DealProductDetail(
    var id: String = "",
    var name: String = "",
    var gname: String = "",
    var sname: String = "",
    var money: String = "",
    var pay_money: String = "",
    var introduction: String = "",
    var content: String = "",
    var icon: String = "",
    var imgs: ArrayList<String> = arrayListOf(),
    var create_time: String = "",
    var status: Int = 0,
    var mine: Int = 0
)
