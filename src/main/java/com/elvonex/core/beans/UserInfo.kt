package com.elvonex.core.beans

/**
 * Data of `account_info`, `re_info`, `address_add` (`Code<UserInfo>`); nothing reads its members yet.
 */
class UserInfo
