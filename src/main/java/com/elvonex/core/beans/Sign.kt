package com.elvonex.core.beans

/**
 * Data of `app/my_sign` on the host root (`Code<Sign>`); nothing reads its members yet.
 */
class Sign
