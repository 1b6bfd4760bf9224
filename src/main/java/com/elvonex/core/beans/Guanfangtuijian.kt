package com.elvonex.core.beans

/** An officially recommended game of the home page (`HomeV3.guanfangtuijian`). */
data class Guanfangtuijian(
    var id: String = "",
    var name: String = "",
    var icon: String = "",
    var point: String = "",
    var type: String = "",
    var size: String = "",
    var tuijianzhishu: Float = 0f
)
