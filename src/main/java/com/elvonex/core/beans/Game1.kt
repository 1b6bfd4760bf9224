package com.elvonex.core.beans

/**
 * A game of the home page (`HomeV3.tuijian`, `HomeV3.game`). `type` "8888" is a web link opened at
 * `url`. `biaoqian` is `val` because the list smart-casts it after its null check.
 */
data class Game1(
    var id: String = "",
    var name: String = "",
    var icon: String = "",
    var type: String = "",
    var url: String = "",
    var point: String = "",
    var size: String = "",
    val biaoqian: ArrayList<String>? = null,
    var zhekou: String? = null,
    var video: String? = null,
    var image: String? = null
)
