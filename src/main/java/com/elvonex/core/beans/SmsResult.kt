package com.elvonex.core.beans

/**
 * Data of v3 `app/mobile_code` (`Code<SmsResult>`), handed to the caller; nothing reads its members yet.
 */
class SmsResult
