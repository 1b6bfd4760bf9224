package com.elvonex.core.beans

/**
 * A message of `app/message` (`Codes<Notice>`); nothing reads its members yet.
 */
class Notice
