/*
 * Dispatches a parsed wallet response: code 1 passes data to the listener, and any other code
 * toasts the server message.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.CodeWallet
import com.elvonex.core.toast

class GetWalletResult(private val listener: ((CodeWallet) -> Unit)) :
    (Code<CodeWallet>) -> Unit {
    override fun invoke(p1: Code<CodeWallet>) {
        if (p1.code == 1) {
            listener(p1.data)
        } else {
            toast(p1.message)
        }
    }

}
