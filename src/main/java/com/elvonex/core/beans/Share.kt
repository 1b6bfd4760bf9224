package com.elvonex.core.beans

/** Data of `app/invite` (`Code<Share>`): the invite code, the link behind the QR code, the rules. */
data class Share(
    var invite_code: String = "",
    var link: String = "",
    var note: String = "",
    var num: String = "",
    var qrcode: String = "",
    var points: String = "",
    var coin: String = ""
)
