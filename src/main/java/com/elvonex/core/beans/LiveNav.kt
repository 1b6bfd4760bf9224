package com.elvonex.core.beans

/** An action of the live room's manage dialog; `id` is its drawable. */
data class LiveNav(
    var id: Int = 0,
    var title: String = "",
    var type: Int = 0
)
