/*
 * Fixes the SimpleParser target type to Code<CodeWallet> for wallet responses.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.CodeWallet
import rxhttp.wrapper.parse.SimpleParser

class GetWalletParser : SimpleParser<Code<CodeWallet>>()
