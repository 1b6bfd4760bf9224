package com.tellerel.core.download

import java.io.Serializable

/** What a download task keeps about its game (OkDownload's extra1): name and icon. */
class ApkModel : Serializable {
    /**
     * Both may stay null. It is Serializable so it can be kept with the task.
     */
    var name: String? = null
    var iconUrl: String? = null
}
