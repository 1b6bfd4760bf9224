package com.elvonex.core.beans

import java.io.Serializable

/**
 * A gift of a live room (`RoomGiftList.list`). `id` 0 = none chosen. `img_type` "0" shows `icon`,
 * "2" plays `img` as SVGA, anything else shows `img` as a GIF, for `time` seconds.
 */
data class RoomGift(
    var id: Int = 0,
    var name: String = "",
    var icon: String = "",
    var img: String = "",
    var img_type: String = "",
    var time: Int = 0,
    var select: Boolean = false
) : Serializable
