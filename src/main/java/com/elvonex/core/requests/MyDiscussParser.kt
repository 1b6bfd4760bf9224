/*
 * Parser that reads a discussion list response as Codes of Discuss items.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Discuss
import rxhttp.wrapper.parse.SimpleParser

class MyDiscussParser:SimpleParser<Codes<Discuss>>()
