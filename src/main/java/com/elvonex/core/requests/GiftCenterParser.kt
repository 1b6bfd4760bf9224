/*
 * Binds the gift-center response to Codes of Game for RxHttp parsing.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game

import rxhttp.wrapper.parse.SimpleParser

class GiftCenterParser : SimpleParser<Codes<Game>>()
