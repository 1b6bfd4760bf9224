/*
 * Declares a SimpleParser bound to Code<CodeWallet> for parsing wallet responses.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.CodeWallet
import rxhttp.wrapper.parse.SimpleParser

class WalletParser : SimpleParser<Code<CodeWallet>>()
