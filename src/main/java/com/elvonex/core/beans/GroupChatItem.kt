package com.elvonex.core.beans

/** A group chat; `join` 1 = joined, then `url` opens it. */
data class GroupChatItem(
    var id: String = "",
    var name: String = "",
    var icon: String = "",
    var content: String = "",
    var join: Int = 0,
    var url: String = ""
)
