package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the recommend tab, built by the app from [HomeV3]. The row type is given either as
 * `itemType` or as `type` (both spellings are used): 0 banner, 4 other categories, 5 featured,
 * 6 official picks, 7 a category block, 8 functions; 2 and 3 show `tuijianOther` (3 with `gameTop`
 * and `game1`).
 */
class HomeV3MultiItem(
    var slide: ArrayList<Slide> = arrayListOf(),
    type: Int = 0,
    override var itemType: Int = type,
    var gongneng: ArrayList<GongNeng> = arrayListOf(),
    var tuijian: ArrayList<Game1> = arrayListOf(),
    var fenlei1: Fenlei = Fenlei(),
    var guanfangtuijian: ArrayList<Guanfangtuijian> = arrayListOf(),
    var fenlei: ArrayList<Fenlei> = arrayListOf(),
    var tuijianOther: Slide = Slide(),
    var gameTop: String = "",
    var game1: ArrayList<Game> = arrayListOf()
) : MultiItemEntity
