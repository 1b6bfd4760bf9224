/*
 * Parser that reads the new-message check as a Code with a String payload.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class HasNewMessageParser:SimpleParser<Code<String>>()
