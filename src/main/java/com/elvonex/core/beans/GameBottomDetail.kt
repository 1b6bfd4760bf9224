package com.elvonex.core.beans

/**
 * The whole answer of `app2021/gameinfo_content` (not wrapped in `Code`): the lower part of a
 * game's page. `fuli` is the welfare text with "\r" line breaks; it is `val` because the page
 * smart-casts it after its null check.
 */
data class GameBottomDetail(
    var code: Int = 0,
    var message: String = "",
    var imgs: Imgs = Imgs(),
    var content: String? = null,
    var cnlike: ArrayList<Cnlike>? = null,
    var company_name: String? = null,
    var company_url: String = "",
    val fuli: String? = null
) {
    /** The screenshots and the trailer (`video.video_url` empty when there is none). */
    data class Imgs(
        var imgs: ArrayList<String> = arrayListOf(),
        var video: VideoInfo = VideoInfo()
    )

    /**
     * The defaults keep imgs.video non-null when the answer leaves it out, so test video_url for
     * emptiness; an explicit JSON null still sets null.
     */
    data class VideoInfo(
        var video_url: String = "",
        var video_pic: String = ""
    )

    /** A game "you may also like"; opened by `id`. */
    data class Cnlike(
        var id: String = "",
        var name: String = "",
        var icon: String = ""
    )
}
