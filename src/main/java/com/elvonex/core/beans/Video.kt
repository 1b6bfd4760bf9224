package com.elvonex.core.beans

/**
 * A video of `app/video` (`Codes<Video>`): `video` the stream, `img` its cover, `user_id`/`pet_name`
 * its author (followed when `is_guanzhu` is 1), `zan` likes (`is_zan` 1 when mine), `pinglun`
 * the comment count.
 */
data class Video(
    var id: String = "",
    var title: String = "",
    var img: String = "",
    var video: String = "",
    var user_id: String = "",
    var pet_name: String = "",
    var zan: Int = 0,
    var is_zan: Int = 0,
    var is_guanzhu: Int = 0,
    var pinglun: Int = 0
)
