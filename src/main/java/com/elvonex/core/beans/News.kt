package com.elvonex.core.beans

/** An article of `app/index type=0` (`Codes<News>`), opened at `NEWS_XQ` + `id`. */
data class News(
    var id: String = "",
    var title: String = "",
    var image: String = "",
    var time: String = ""
)
