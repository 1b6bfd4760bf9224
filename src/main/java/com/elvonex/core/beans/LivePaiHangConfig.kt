package com.elvonex.core.beans

/**
 * A ranking tab of `zhibo/paihang_config` (`Codes<LivePaiHangConfig>`); nothing reads its members yet.
 */
class LivePaiHangConfig
