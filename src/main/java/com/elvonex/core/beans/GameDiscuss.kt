package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A game comment of v3 `app/game_pinglun` (`Codes<GameDiscuss>`). In the comment list an empty
 * `GameDiscuss()` stands for the game header: a blank `id` gives item type 0, a comment 1.
 * `is_zan` 1 = liked, `jiajing` 1 = featured.
 */
data class GameDiscuss(
    var id: String = "",
    var user_name: String = "",
    var face: String = "",
    var time: String = "",
    var content: String = "",
    var zan: Int = 0,
    var is_zan: Int = 0,
    var jiajing: Int = 0
) : MultiItemEntity {
    /**
     * GameDiscuss() gives 0, the header; any comment with a non-blank id gives 1.
     */
    override val itemType: Int
        get() = if (id.isBlank()) 0 else 1
}
