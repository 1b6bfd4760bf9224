package com.elvonex.core.beans

/**
 * A hot search word of `app/hot_so` (`Codes<Text>`); nothing reads its members yet.
 */
class Text
