package com.elvonex.core.beans

/**
 * Data of `zuan/wallet` (`Code<CodeWallet>`): the diamond balance and earnings; nothing reads its members yet.
 */
class CodeWallet
