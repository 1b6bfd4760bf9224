package com.elvonex.core.beans

import org.litepal.crud.LitePalSupport

/**
 * The whole answer of `app2021/gameinfo_top` (not wrapped in `Code`), also stored with LitePal
 * once the game is launched. `aurl` is the download URL, `system_type` "2" an H5 game.
 */
class GameTopDetail : LitePalSupport() {
    /**
     * LitePal stores every property, code and message included; renaming one changes its column.
     */
    var code: Int = 0
    var message: String? = null
    var aurl: String = ""
    var system_type: String = ""
    var android_package: String? = null
    var name: String = ""
    var icon: String = ""
    var type: String = ""
    var point: String = ""
    var is_qun: Int = 0
}
