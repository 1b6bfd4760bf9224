package com.elvonex.core.beans

/** A video comment of `app/video_pinglun` (`Codes<VideoDiscuss>`). */
data class VideoDiscuss(
    var id: String = "",
    var pet_name: String = "",
    var content: String = "",
    var time: String = ""
)
