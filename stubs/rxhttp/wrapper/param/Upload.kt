package rxhttp.wrapper.param

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rxhttp.wrapper.entity.Progress

/** Stand-in for RxHttp's generated upload extension: [progress] hears the bytes sent, in [scope]. */
fun RxHttp.upload(scope: CoroutineScope, progress: suspend (Progress) -> Unit): RxHttp = apply {
    uploadProgress = java.util.function.Consumer { p -> scope.launch { progress(p) } }
}
