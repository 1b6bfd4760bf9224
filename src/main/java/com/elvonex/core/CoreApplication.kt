package com.elvonex.core

import android.app.Application
import com.tencent.mmkv.MMKV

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
