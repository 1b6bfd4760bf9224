package com.elvonex.core.beans

/**
 * Data of `app/config` and `app2022/index_config` (`Code<AppConfig>`): the home top tabs, the
 * circle tabs, the languages and the search-hint rotation, which the start stores in MMKVConsts.
 */
class AppConfig {
    /**
     * Empty when the answer leaves a section out; an explicit JSON null still sets null.
     */
    var indexTop: ArrayList<IndexTop> = arrayListOf()
    var quanzi: ArrayList<IndexTop> = arrayListOf()
    var languageConfig: ArrayList<IndexTop> = arrayListOf()
    var lunbo: Map<String, Any?> = mapOf()
}
