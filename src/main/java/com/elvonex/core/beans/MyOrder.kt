package com.elvonex.core.beans

/** An order of `app/mall_order` (`Codes<MyOrder>`): the product, the points paid, when, its state text. */
data class MyOrder(
    var id: String = "",
    var title: String = "",
    var point: String = "",
    var time: String = "",
    var status: String = ""
)
