package com.elvonex.core.beans

/** A receiver in the send-gift dialog: the anchor's live id, avatar and name; `isCheck` = chosen. */
data class GiftUserInfo(
    var userId: String = "",
    var face: String = "",
    var pet_name: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isCheck: Boolean = false
}
