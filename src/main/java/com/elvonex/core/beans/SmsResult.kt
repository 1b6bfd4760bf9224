package com.elvonex.core.beans

/**
 * Data of v3 `app/mobile_code` (`Code<SmsResult>`), handed to the caller; the login screen sends
 * its `sessionid` back with the code.
 */
class SmsResult {
    /**
     * Starts as "", so the login screen never sends back a null session id.
     */
    var sessionid: String = ""
}
