/*
 * Starts the core layer: onCreate publishes this Application as instance before MMKV and MMKVUtils
 * start up. The top-level helpers read shared preferences through that instance, so they need
 * onCreate to have run first.
 */
package com.elvonex.core

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

import java.util.UUID

/** The core layer's Application: one object behind `CoreApplication.instance` and the app's own. */
open class CoreApplication : Application() {
    companion object {
        lateinit var instance: CoreApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        MMKVUtils.init(this, packageName)
    }
}

//build需要使用的参数

fun getUPID(mContext: Context): String? {
    var uuid = CoreApplication.instance.getSharedPreferences("sysavan_sp", Context.MODE_PRIVATE)
        .getString("sysavan_uuid", "")
    // 首次使用时生成并保存设备唯一标识
    if (uuid.equals("")) {
        // The random UUID is made only when none is stored and is saved at once, so later calls
        // return the same id.
        uuid = UUID.randomUUID().toString()
        CoreApplication.instance.getSharedPreferences("sysavan_sp", Context.MODE_PRIVATE).edit()
            .putString("sysavan_uuid", uuid).apply()
    }
    return uuid
}

fun getEaua(context: Context): String {
    CoreApplication.instance.getSharedPreferences("spSurePactfile", Context.MODE_PRIVATE)
        .getBoolean("spSurePact", false)
    return ""
}
