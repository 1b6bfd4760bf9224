/*
 * Binds rxhttp's SimpleParser to a result type of Code wrapping SmsResult.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SmsResult
import rxhttp.wrapper.parse.SimpleParser

/**
 * Adds no members, so all parsing comes from SimpleParser.
 */
class CodeByPhoneLoginParser : SimpleParser<Code<SmsResult>>()
