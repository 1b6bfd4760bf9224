// Stand-in for Anko's coroutine click listener (see org/jetbrains/anko/Anko.kt).
package org.jetbrains.anko.sdk27.coroutines

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Always launches on Dispatchers.Main, while Anko's onClick also takes a coroutine context
 * argument.
 */
fun View.onClick(handler: suspend CoroutineScope.(View?) -> Unit) =
    setOnClickListener { v -> GlobalScope.launch(Dispatchers.Main) { handler(v) } }
