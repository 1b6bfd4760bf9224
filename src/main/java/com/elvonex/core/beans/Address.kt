package com.elvonex.core.beans

/** A shipping address of `app/my_address` (`Codes<Address>`). */
data class Address(
    var id: String = "",
    var name: String = "",
    var phone: String = "",
    var address: String = ""
)
