package com.elvonex.core.beans

/** Data of `app/isupdate` (`Code<UpdateAppBean>`): a newer version, its notes and download link. */
data class UpdateAppBean(
    var version: String = "",
    var content: String = "",
    var url: String = ""
)
