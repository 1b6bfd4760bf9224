/*
 * Reads and writes string values in one private shared-preferences store named sysavan_sp, reached
 * through the application instance.
 */
package com.tellerel.core.sysavan.helper

import android.content.Context
import com.elvonex.core.CoreApplication

object SPHelper {

    fun getVal(key: String): String? {
        // A missing key comes back as an empty string, not null.
        return CoreApplication.instance.getSharedPreferences("sysavan_sp", Context.MODE_PRIVATE).getString(key, "")
    }

    fun setVal(key: String, value: String?) {
        CoreApplication.instance.getSharedPreferences("sysavan_sp", Context.MODE_PRIVATE)
            .edit().putString(key, value).apply()
    }
}
