package com.elvonex.core.beans

/** Data of `account_info`, `re_info`, `address_add` (`Code<UserInfo>`): the user's profile. */
data class UserInfo(
    var id: String = "",
    var user_name: String = "",
    var nickname: String = "",
    var face: String = "",
    var phone: String = "",
    var email: String = "",
    var sex: String = "",
    var birthday: String = "",
    var qq: String = ""
)
