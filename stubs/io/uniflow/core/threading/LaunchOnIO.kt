// Stand-in for the uniflow library's threading helpers (io.uniflow.core.threading), which is not
// available from the Maven repository. Written from the app's call sites; not the original code.
package io.uniflow.core.threading

import io.uniflow.core.dispatcher.UniFlowDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts [block] in this scope on the IO dispatcher. */
fun CoroutineScope.launchOnIO(block: suspend CoroutineScope.() -> Unit): Job =
    launch(UniFlowDispatcher.dispatcher.io(), block = block)

/** Starts [block] in [scope] on the IO dispatcher. */
@JvmName("launchOnIOIn")
fun launchOnIO(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchOnIO(block)
