package com.elvonex.core.beans

import java.io.Serializable

/**
 * A tab from the stored app config (`MMKVConsts.quanzi`, `MMKVConsts.languageConfig`), read with
 * fastjson (hence a plain class with a no-arg constructor and setters). `type` picks the page
 * (home: 0 find, 1 recommend, 5 group chat, else other; circle: 1 posts, 2 live, 3 video) or is
 * the language code; `status` false hides the tab.
 */
class IndexTop : Serializable {
    var type: Int = 0
    var name: String = ""
    /**
     * false by default, so a tab whose config has no status stays hidden.
     */
    var status: Boolean = false
}
