package com.elvonex.core.beans

/**
 * Data of `vip&ac=fuli` (`Code<CentreBean>`), the VIP centre: the member card on top and the
 * tabs below it.
 */
data class CentreBean(
    var top: Top = Top(),
    var nav: ArrayList<NavItem> = arrayListOf()
) {
    /** `exp` of `last_exp` fills the progress bar; a `last_exp` of 0 (no next level) fills it. */
    data class Top(
        var name: String = "",
        var head: String = "",
        var end_time: String = "",
        var head_frame: String = "",
        var pay_url: String = "",
        var vip: Int = 0,
        var exp: Int = 0,
        var last_exp: Int = 1,
        var style_img: String? = null,
        var style_exp: String = ""
    )

    /** A tab: `type` is passed on to the tab's fragment. */
    data class NavItem(
        var type: Int = 0,
        var name: String = ""
    )
}
