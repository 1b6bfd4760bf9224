/*
 * Parser that reads a gift response as Codes of Gift items.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Gift
import rxhttp.wrapper.parse.SimpleParser

class MyGiftParser:SimpleParser<Codes<Gift>>()
