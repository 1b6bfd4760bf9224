package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * A game in the circle feed (`dongtai&ac=games`), item type 1 there; also the game a live room
 * shows (`LiveRoomInfo.game`), hence Serializable. `tuijianzhishu` is the rating.
 */
data class DynamicGameBean(
    var id: String = "",
    var tuijianzhishu: Float = 0f,
    var point: String = "",
    var type: String = "",
    var size: String = "",
    override var itemType: Int = 1
) : MultiItemEntity, Serializable
