package com.elvonex.core.beans

/** Data of `zhibo/config` and `zhibo/login` (`Code<LiveConfigBean>`): the IM app and the user's IM login. */
data class LiveConfigBean(
    var live_uid: String = "",
    var live_sign: String = "",
    var live_appid: Int = 0,
    var live_key: String? = null
)
