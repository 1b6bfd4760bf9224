package com.elvonex.core.beans

/**
 * An invite record of `app/invite_record` (`Codes<ShareHistory>`); nothing reads its members yet.
 */
class ShareHistory
