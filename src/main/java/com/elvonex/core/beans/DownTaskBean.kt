package com.elvonex.core.beans

import org.litepal.crud.LitePalSupport

/** A stored download record (LitePal), found by its `url`; `packageName` is the installed package. */
class DownTaskBean : LitePalSupport() {
    /**
     * LitePal stores each property as a column, so renaming one changes the stored table.
     */
    var url: String = ""
    var packageName: String = ""
}
