package com.elvonex.core.beans

/**
 * A small account of `app/small_search` on the host root (`Codes<Small>`); nothing reads its members yet.
 */
class Small
