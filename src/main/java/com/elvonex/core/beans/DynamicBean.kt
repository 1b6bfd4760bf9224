package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * A circle post or a comment on one (`dongtai`, `dongtai&ac=info|pinglun|zipinglun`). Item type 0
 * in the circle feed. `color` holds the CSS colours of the name (one or more), `data` the nested
 * replies and `huifu` the "reply to" label. `color`, `img` and `video` are `val` because the feed
 * smart-casts them after its null checks.
 */
data class DynamicBean(
    var id: String = "",
    var pet_name: String = "",
    var face: String = "",
    var head_frame: String = "",
    var medal: String = "",
    var huiyuan_img: String = "",
    var note: String? = null,
    var time: String = "",
    var content: String = "",
    var look: String = "",
    var pinglun: String = "",
    var zan: Int = 0,
    var is_zan: Int = 0,
    val color: List<String>? = null,
    val img: ArrayList<String>? = null,
    val video: String? = null,
    var data_num: Int = 0,
    var data: ArrayList<DynamicBean>? = null,
    var huifu: String = ""
) : MultiItemEntity, Serializable {
    /**
     * Every post and nested reply is row type 0. Anything kept in data must also be Serializable,
     * or serializing the post fails.
     */
    override val itemType: Int
        get() = 0
}
