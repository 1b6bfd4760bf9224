package com.elvonex.core.beans

import java.io.Serializable

/**
 * Data of `zhibo/info` (`Code<LiveRoomInfo>`), handed to the chat tab in its arguments. `text` is
 * the first chat line, `game` the game the anchor plays.
 */
data class LiveRoomInfo(
    var room_id: String = "",
    var name: String? = null,
    var play_url: String? = null,
    var hot: String = "",
    var is_guanzhu: Int = 0,
    var supadmin_uid: String = "",
    var live_uid: String = "",
    var face: String = "",
    var pet_name: String = "",
    var text: String = "",
    var game: DynamicGameBean? = null
) : Serializable
