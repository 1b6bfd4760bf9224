package com.elvonex.core.beans

/**
 * Data of `app2022` / `app/index type=1` (`Code<HomeV3>`), the recommend tab. `game[i]` is the
 * game block of category `fenlei[i]` (the page removes the first of each as it builds its rows,
 * so `fenlei` has at least as many entries as `game`). The optional sections are `val` because the
 * page smart-casts them after its null checks.
 */
data class HomeV3(
    val slide: ArrayList<Slide>? = null,
    val gongneng: ArrayList<GongNeng>? = null,
    val tuijian: ArrayList<Game1>? = null,
    var game: ArrayList<ArrayList<Game1>> = arrayListOf(),
    var fenlei: ArrayList<Fenlei> = arrayListOf(),
    val guanfangtuijian: ArrayList<Guanfangtuijian>? = null
)
