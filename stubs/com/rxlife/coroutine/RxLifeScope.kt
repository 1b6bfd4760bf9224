package com.rxlife.coroutine

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Stand-in for rxlife-coroutine's RxLifeScope (not served): runs blocks on the main thread and
 * catches what they throw, so a failed request does not end the app; onError, when given, gets what they throw.
 */
class RxLifeScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        launch(block) { e -> Log.e("RxLifeScope", "request failed", e) }

    fun launch(block: suspend CoroutineScope.() -> Unit, onError: (Throwable) -> Unit): Job =
        scope.launch(CoroutineExceptionHandler { _, e -> onError(e) }, block = block)
}
