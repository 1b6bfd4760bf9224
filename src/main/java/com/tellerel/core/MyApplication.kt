package com.tellerel.core

import com.elvonex.core.CoreApplication

class MyApplication : CoreApplication() {
    companion object {
        lateinit var instance: MyApplication

        /** Set once the chat service has connected; the live tab checks it before a room opens. */
        var conIM = false

        /** The circle sub-tab to open next (MainActivity.quanzi); QuanZiFragment resets it to 0. */
        var quanSelect = 0
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
