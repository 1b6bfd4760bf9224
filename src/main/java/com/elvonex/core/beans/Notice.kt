package com.elvonex.core.beans

/**
 * A message of `app/message` (`Codes<Notice>`); `is_read` 1 = read.
 */
data class Notice(
    var id: Int = 0,
    var title: String = "",
    var content: String = "",
    var time: String = "",
    var is_read: Int = 0
)
