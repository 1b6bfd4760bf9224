package com.elvonex.core.beans

/** Data of `app/trade_config` (`Code<TradeConfig>`): the platform's fee and the lowest price. */
data class TradeConfig(
    var fee: String = "",
    var min_money: String = ""
)
