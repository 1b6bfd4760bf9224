package com.tellerel.core

import android.os.Looper
import backend.Backend
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf

/**
 * The app as the tests and the run command start it (robolectric.properties): the backend
 * stand-in runs in this process, and the app's own settings (MMKV `base`, `basev3` and the
 * has-url flag) point at it before MyApplication starts; the first-start guide counts as seen.
 */
class TestApp : MyApplication() {
    companion object {
        /**
         * Started on first use and then shared by every test in this class loader, so users
         * registered in one test still exist in the next.
         */
        val backend: Backend by lazy { Backend.start(0) }

        /** Runs the main looper until [done] holds (answers come back from the network threads). */
        fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
            }
        }
    }

    override fun onCreate() {
        // MMKV must be initialized before defaultMMKV() is called.
        MMKV.initialize(this)
        MMKV.defaultMMKV().run {
            encode("base", backend.baseUrl())
            encode("basev3", backend.baseUrl() + "api/app/v3/")
            encode("33", true)
            encode("guide", true)   // a returning user: the first-start guide was seen (HomeTest clears it)
        }
        // The settings are written before super.onCreate() so MyApplication reads the backend's
        // address on its first start.
        super.onCreate()
    }
}
