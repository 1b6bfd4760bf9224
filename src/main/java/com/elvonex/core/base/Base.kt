/*
 * Exposes two mutable base addresses whose reads and writes go through MMKVUtils delegates.
 */
package com.elvonex.core.base

import com.elvonex.core.MMKVUtils

object Base {
    var BASEURL by MMKVUtils("base", "https://backend.example/")

    var BASEURLV3 by MMKVUtils("basev3", "https://backend.example/api/app/v3/")
}
