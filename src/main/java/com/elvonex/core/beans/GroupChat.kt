package com.elvonex.core.beans

/** Data of `app/qun_tuijian` (`Code<GroupChat>`): one page of groups, the recommended ones, paging. */
data class GroupChat(
    var p: Int = 0,
    var max_p: Int = 0,
    var list: ArrayList<GroupChatItem> = arrayListOf(),
    var tuijian: ArrayList<GroupChatItem> = arrayListOf()
)
