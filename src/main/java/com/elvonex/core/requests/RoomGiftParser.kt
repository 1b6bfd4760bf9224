/*
 * Fixes the SimpleParser target type to Codes<RoomGiftList> for gift list responses.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.RoomGiftList
import rxhttp.wrapper.parse.SimpleParser

class RoomGiftParser : SimpleParser<Codes<RoomGiftList>>()
