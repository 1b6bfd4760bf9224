/*
 * Lets RxHttp parse the small-account response into Codes of SmallAccountGame.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.SmallAccountGame

import rxhttp.wrapper.parse.SimpleParser

class SmallAccountListParser : SimpleParser<Codes<SmallAccountGame>>()
