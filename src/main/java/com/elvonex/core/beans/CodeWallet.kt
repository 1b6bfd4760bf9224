package com.elvonex.core.beans

/** Data of `zuan/wallet` (`Code<CodeWallet>`): the diamond balance and earnings. */
data class CodeWallet(
    var zuan: String = "",
    var money: String = ""
)
