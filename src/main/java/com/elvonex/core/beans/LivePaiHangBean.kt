package com.elvonex.core.beans

/**
 * A ranking row of `zhibo/paihang` (`Codes<LivePaiHangBean>`); only its layout reads it, nothing in the code yet.
 */
class LivePaiHangBean
