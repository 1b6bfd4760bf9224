package com.elvonex.core.beans

/** A country calling code of `app/country_num`. */
data class PhoneCodeBean(
    var code: String = "",
    var name: String = ""
)
