package com.elvonex.core.beans

/** A game category of the home page (`HomeV3.fenlei`); `id` goes to the category list as "type". */
data class Fenlei(
    var id: String = "",
    var name: String = "",
    var icon: String = ""
)
