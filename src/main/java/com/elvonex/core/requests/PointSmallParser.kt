/*
 * Parser that binds replies to Codes<PointSmallProduct>, used by pointSmallRequest.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.PointSmallProduct
import rxhttp.wrapper.parse.SimpleParser

class PointSmallParser:SimpleParser<Codes<PointSmallProduct>>()
