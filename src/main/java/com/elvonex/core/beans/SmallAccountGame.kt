package com.elvonex.core.beans

/**
 * A small account of v3 `small_search` / `small_login` (`Codes<SmallAccountGame>`); nothing reads its members yet.
 */
class SmallAccountGame
