package com.tellerel.core.fragments.live.msgbean

/** A line of the live room chat; `type` 7 = a join notice, 0 = a message. */
class MsgEntity {
    var userId: String? = null
    var userName: String? = null
    var userIcon: String? = null
    var content: String? = null
    var type: Int = 0
}
