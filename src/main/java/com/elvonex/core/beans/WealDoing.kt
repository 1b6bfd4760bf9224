package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the welfare tab. The app builds rows 0-2 itself (0 and 1 with their [Nav] entries, 2
 * the title); the activities of `app/huodong` (`Codes<WealDoing>`) keep the default item type 3.
 */
data class WealDoing(
    override var itemType: Int = 3,
    var nav: ArrayList<Nav> = arrayListOf(),
    var id: String = "",
    var title: String = "",
    var time: String = "",
    var image: String = ""
) : MultiItemEntity
