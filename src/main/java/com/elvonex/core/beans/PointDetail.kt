package com.elvonex.core.beans

/** A line of `app/point` and `app/myorder` (`Codes<PointDetail>`): what, how many points, when. */
data class PointDetail(
    var title: String = "",
    var num: String = "",
    var time: String = ""
)
