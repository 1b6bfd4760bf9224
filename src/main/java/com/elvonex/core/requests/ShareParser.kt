/*
 * Parser that binds replies to the Code<Share> wrapper type.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Share
import rxhttp.wrapper.parse.SimpleParser

class ShareParser:SimpleParser<Code<Share>>()
