/*
 * Parser that reads the delete response as a Code with a String payload.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class MyDiscussDeleteParser : SimpleParser<Code<String>>()
