/*
 * Parser that binds replies to Code<ProductDetail>, used by productDetailRequest.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.ProductDetail
import rxhttp.wrapper.parse.SimpleParser

class ProductDetailParser:SimpleParser<Code<ProductDetail>>()
