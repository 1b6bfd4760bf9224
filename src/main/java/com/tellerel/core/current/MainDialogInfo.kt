package com.tellerel.core.current

/**
 * The start pop-up (`AppImpl.getMainDialog`). `status` "1" = show it, `type` "1" = every start
 * (else once a day), `jump_type` "1" = open `url` (else the game `gid`), `force` "1" = follow the
 * link by itself after `time` seconds.
 */
data class MainDialogInfo(
    var status: String = "",
    var type: String = "",
    var jump_type: String = "",
    var force: String = "",
    var image: String = "",
    var url: String = "",
    var gid: String = "",
    var time: String = ""
)
