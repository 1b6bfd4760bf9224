package com.elvonex.core.beans

/**
 * A game in the lists (`search_info`, `fenlei_game`, `paihang`, v3 `lb`, `game_info`, ...). The
 * bordered list opens it by `gid`, the solid list and the gift centre by `gameId`; `biaoqian` are
 * its tags and `zhekou` its discount label.
 */
data class Game(
    var gid: String = "",
    var gameId: String = "",
    var name: String = "",
    var icon: String = "",
    var type: String = "",
    var point: String = "",
    var fenlei: String = "",
    var size: String = "",
    var biaoqian: ArrayList<String> = arrayListOf(),
    var zhekou: String = "",
    var video_url: String? = null,
    var video_img: String? = null
)
