package com.elvonex.core.beans

/** Data of v3 `app/game_lb` (`Code<GameGift>`): a game and its gift packs. */
data class GameGift(
    var name: String = "",
    var icon: String = "",
    var point: String = "",
    var type: String = "",
    var list: ArrayList<Gift> = arrayListOf()
)
