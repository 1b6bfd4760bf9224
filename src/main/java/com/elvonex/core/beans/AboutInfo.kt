package com.elvonex.core.beans

/** Data of `app/contact` (`Code<AboutInfo>`): the about page. */
data class AboutInfo(
    var name: String = "",
    var version: String = "",
    var qq: String = "",
    var email: String = "",
    var tel: String = "",
    var content: String = ""
)
