package com.elvonex.core.beans

/** Data of `app/myassets` (`Code<MyAssets>`): points, platform coin and gold held. */
data class MyAssets(
    var point: String = "",
    var coin: String = "",
    var gold: String = ""
)
