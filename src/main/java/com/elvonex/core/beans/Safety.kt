package com.elvonex.core.beans

/**
 * Data of `app/anquan` on the host root (`Code<Safety>`); nothing reads its members yet.
 */
class Safety
