package com.elvonex.core.beans

/**
 * A function entry (`WealCodes<Nav>` of `app/fuli`, `UserCenter.nav`). `type` is the router code
 * of `NavUtils`, `url` the page to open, `login` 1 = needs login.
 */
data class Nav(
    var name: String = "",
    var icon: String = "",
    var url: String = "",
    var type: Int = 0,
    var login: Int = 0
)
