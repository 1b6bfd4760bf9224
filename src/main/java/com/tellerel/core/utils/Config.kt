/*
 * Exposes localLanguage as a property delegated to MMKVUtils under key "LOCALLANGUAGE".
 */
package com.tellerel.core.utils

import com.elvonex.core.MMKVUtils

object Config {
    var localLanguage: String by MMKVUtils("LOCALLANGUAGE", "0")
}
