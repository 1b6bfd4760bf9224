/*
 * Lets RxHttp parse the email-code response into a Code wrapping a String.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code

import rxhttp.wrapper.parse.SimpleParser

class EmailCodeByUidParser : SimpleParser<Code<String>>()
