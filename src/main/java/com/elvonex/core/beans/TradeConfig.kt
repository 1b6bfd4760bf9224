package com.elvonex.core.beans

/**
 * Data of `app/trade_config` (`Code<TradeConfig>`); nothing reads its members yet.
 */
class TradeConfig
