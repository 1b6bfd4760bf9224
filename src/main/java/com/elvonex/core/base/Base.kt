package com.elvonex.core.base

import com.elvonex.core.MMKVUtils

object Base {
    var BASEURL by MMKVUtils("base", "http://backend.example/")

    var BASEURLV3 by MMKVUtils("basev3", "http://backend.example/api/app/v3/")
}
