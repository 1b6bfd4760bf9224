package com.elvonex.core.beans

/** A tab of the find page: its drawable and its title. */
data class Tab(
    var image: Int = 0,
    var text: String = ""
)
