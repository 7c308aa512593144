// Stand-in for the uniflow library's flow-to-action helpers (io.uniflow.core.coroutines), which is
// not available from the Maven repository. Written from the app's call sites; not the original code.
package io.uniflow.core.coroutines

import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIState
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow [flowBuilder] returns for as long as the data flow lives, and queues one action
 * per value: [onEach] gets the state current when that action runs, and the value. A failure of
 * the flow itself is queued as an action error.
 */
fun <T> AndroidDataFlow.onFlow(
    flowBuilder: () -> Flow<T>,
    onEach: suspend (UIState, T) -> Unit,
    onError: suspend (Exception, UIState) -> Unit,
) {
    coroutineScope.launch(actionDispatcher.dispatcher) {
        try {
            flowBuilder().collect { value -> action({ state -> onEach(state, value) }, onError) }
        } catch (e: Exception) {
            ensureActive()
            action({ throw e }, onError)
        }
    }
}

fun <T> AndroidDataFlow.onFlow(flowBuilder: () -> Flow<T>, onEach: suspend (UIState, T) -> Unit) =
    onFlow(flowBuilder, onEach, ::onError)

fun <T> AndroidDataFlow.onFlow(flowBuilder: () -> Flow<T>, onEach: suspend (T) -> Unit) =
    onFlow(flowBuilder, { _: UIState, value: T -> onEach(value) }, ::onError)
