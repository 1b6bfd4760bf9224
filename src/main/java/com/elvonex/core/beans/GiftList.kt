package com.elvonex.core.beans

/**
 * A gift pack of `app/lb` (`Codes<GiftList>`); nothing reads its members yet.
 */
class GiftList
