package com.elvonex.core.beans

/**
 * A shipping address of `app/my_address` (`Codes<Address>`); nothing reads its members yet.
 */
class Address
