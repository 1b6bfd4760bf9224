/*
 * Parser that reads the assets response as a Code holding MyAssets.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MyAssets
import rxhttp.wrapper.parse.SimpleParser

class MyAssetsParser : SimpleParser<Code<MyAssets>>()
