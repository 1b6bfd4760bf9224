package com.elvonex.core.beans

/** Data of `app/mall_info` (`Code<ProductDetail>`): one product, `num` left in stock. */
data class ProductDetail(
    var id: String = "",
    var title: String = "",
    var image: String = "",
    var content: String = "",
    var point: Int = 0,
    var num: Int = 0
)
