package com.elvonex.core.beans

/** A product of `app/mall` as RxHttp reads it (`Codes<PointSmallProduct>`); `point` is its price. */
data class PointSmallProduct(
    var id: String = "",
    var title: String = "",
    var image: String = "",
    var point: Int = 0,
    var num: Int = 0
)
