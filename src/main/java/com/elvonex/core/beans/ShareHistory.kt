package com.elvonex.core.beans

/**
 * An invite record of `app/invite_record` (`Codes<ShareHistory>`): the invited user's (masked) name,
 * when they registered, the points it earned and its status.
 */
class ShareHistory(
    var user_name: String = "",
    var time: String = "",
    var points: String = "",
    var status: String = ""
)
