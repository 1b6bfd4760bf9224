/*
 * Binds the gold-detail response to Codes of GoldDetail for RxHttp parsing.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GoldDetail

import rxhttp.wrapper.parse.SimpleParser

class GoldDetailParser : SimpleParser<Codes<GoldDetail>>()
