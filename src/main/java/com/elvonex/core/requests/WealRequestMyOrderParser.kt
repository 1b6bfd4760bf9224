/*
 * Declares an RxHttp SimpleParser that parses responses into Codes<MyOrder>.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.MyOrder

import rxhttp.wrapper.parse.SimpleParser

class WealRequestMyOrderParser: SimpleParser<Codes<MyOrder>>()
