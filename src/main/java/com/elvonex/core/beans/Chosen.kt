package com.elvonex.core.beans

/**
 * Data of v3 `app/fenlei_game` (`Code<Chosen>`): one page of games with the server's page numbers.
 */
data class Chosen(
    var p: Int = 1,
    var max_p: Int = 1,
    var list: ArrayList<Game> = arrayListOf()
)
