package com.elvonex.core.beans

/** Data of `app/index` for the other home tabs (`Code<HomeOthers>`): one page of games. */
data class HomeOthers(
    var p: Int = 0,
    var max_p: Int = 0,
    var list: ArrayList<Game> = arrayListOf()
)
