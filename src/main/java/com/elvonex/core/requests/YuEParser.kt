/*
 * Fixes the SimpleParser target type to Code<YuE> for YuE responses.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.YuE
import rxhttp.wrapper.parse.SimpleParser

class YuEParser : SimpleParser<Code<YuE>>()
