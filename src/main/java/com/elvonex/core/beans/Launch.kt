package com.elvonex.core.beans

/**
 * Data of `app/welcome` (`Code<Launch>`); nothing reads its members yet.
 */
class Launch
