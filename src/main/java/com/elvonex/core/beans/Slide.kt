package com.elvonex.core.beans

/** A banner page of the home page (`HomeV3.slide`), opening the game `gid`. */
data class Slide(
    var gid: String = "",
    var image: String = "",
    var icon: String = "",
    var game_name: String = "",
    var name: String = "",
    var point: String = "",
    var type: String = "",
    var biaoqian: ArrayList<String> = arrayListOf()
)
