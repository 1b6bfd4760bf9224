/*
 * Fixes the SimpleParser target type to Code<String> for LIVEGUANZHU responses.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class LiveGuanzhuParser : SimpleParser<Code<String>>()
