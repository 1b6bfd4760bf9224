package com.elvonex.core.beans

/**
 * Data of `app/welcome` (`Code<Launch>`): the launch image, shown for `time` seconds when `status`
 * is 1; a tap opens `url`, else the game `gid`.
 */
data class Launch(
    var image: String = "",
    var url: String = "",
    var gid: String = "",
    var time: Int = 0,
    var status: Int = 0
)
