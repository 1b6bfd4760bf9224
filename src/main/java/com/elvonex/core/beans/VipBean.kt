package com.elvonex.core.beans

/**
 * Data of `ct=vip` (`Code<VipBean>`). `jieshao` is Base64 of the HTML introduction, `dengji` the
 * levels (`status` "1" = the user's), `gongneng` the privileges (`tiaojian` = level needed).
 */
data class VipBean(
    var jieshao: String? = null,
    var pay_submit: String? = null,
    var top: Top? = null,
    var gongneng: ArrayList<Gongneng> = arrayListOf(),
    var dengji: List<Dengji>? = null
) {
    /** The member card; `exp` of `last_exp` fills the progress bar; a `last_exp` of 0 fills it. */
    data class Top(
        var vip: Int = 0,
        var is_pay: Int = 0,
        var exp: Int = 0,
        var last_exp: Int = 1,
        var name: String = "",
        var head: String = "",
        var icon: String = "",
        var bgimg: String = "",
        var end_time: String = "",
        var pay_url: String = "",
        var head_frame: String? = null,
        var style_img: String? = null,
        var style_exp: String? = null
    )

    /**
     * A privilege. tiaojian is an Int here, while Dengji.status is text, so each needs its own
     * kind of comparison.
     */
    data class Gongneng(
        var type: Int = 0,
        var tiaojian: Int = 0,
        var title: String = "",
        var icon: String = "",
        var icon_no: String = ""
    )

    /**
     * A level. status is text, so test it against "1" and not the number 1.
     */
    data class Dengji(
        var status: String = "",
        var tiaojian: Int = 0,
        var title: String = ""
    )
}
