/*
 * Parser that binds replies to Code<String>, used by selectProductRequest.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class SelectProductParser:SimpleParser<Code<String>>()
