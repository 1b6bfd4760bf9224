/*
 * Fixes the SimpleParser target type to Code<String> for gift-send responses.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class RoomGiftSendParser : SimpleParser<Code<String>>()
