package com.elvonex.core.beans

/**
 * Data of `app/trade_info` (`Code<DealProductDetail>`); nothing reads its members yet.
 */
class DealProductDetail
