package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A trade listing (`app/trade`, `game_info3`, ...). In the deal list an empty `Deal()` stands for
 * the header row: a blank `id` gives item type 0, a listing from the server 1. `status` 0 on sale,
 * 1 sold; `trade_buy` answers the order as a Deal (its `id` is the order id).
 */
data class Deal(
    var id: String = "",
    var name: String = "",
    var sname: String = "",
    var create_time: String = "",
    var money: String = "",
    var pay_money: String = "",
    var icon: String = "",
    var imgs: ArrayList<String> = arrayListOf(),
    var status: Int = 0
) : MultiItemEntity {
    /**
     * Worked out from id on each read, so an id of only spaces also counts as the header.
     */
    override val itemType: Int
        get() = if (id.isBlank()) 0 else 1
}
