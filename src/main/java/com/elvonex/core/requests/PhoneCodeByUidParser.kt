/*
 * Lets RxHttp parse the phone-code response into a Code of String.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code

import rxhttp.wrapper.parse.SimpleParser

class PhoneCodeByUidParser : SimpleParser<Code<String>>()
