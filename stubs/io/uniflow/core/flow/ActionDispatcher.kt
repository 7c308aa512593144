// Stand-in for the uniflow library's action queue (io.uniflow.core.flow), which is not available
// from the Maven repository. Written from the app's call sites; not the original code.
package io.uniflow.core.flow

import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIState
import io.uniflow.core.logger.UniFlowLogger
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Runs the actions of one data flow one after another, in the order they were queued, on
 * [dispatcher] within [scope]. Each action gets the state current when it starts. An exception
 * thrown by an action goes to the action's own error handler, or else to [flowError].
 */
class ActionDispatcher(
    scope: CoroutineScope,
    internal val dispatcher: CoroutineDispatcher,
    private val currentState: () -> UIState,
    private val flowError: suspend (Exception, UIState) -> Unit,
) {
    private val queue = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    init {
        scope.launch(dispatcher) {
            for (action in queue) action()
        }
    }

    fun action(onAction: suspend (UIState) -> Unit) = action(onAction, flowError)

    fun action(onAction: suspend (UIState) -> Unit, onError: suspend (Exception, UIState) -> Unit) {
        queue.trySend { run(currentState(), onAction, onError) }
    }

    fun <T : UIState> actionOn(stateClass: KClass<T>, onAction: suspend (T) -> Unit) =
        actionOn(stateClass, onAction, flowError)

    /** Queues [onAction]; when it starts, it runs only if the current state is a [stateClass]. */
    fun <T : UIState> actionOn(
        stateClass: KClass<T>,
        onAction: suspend (T) -> Unit,
        onError: suspend (Exception, T) -> Unit,
    ) {
        queue.trySend {
            val state = currentState()
            if (stateClass.isInstance(state)) {
                @Suppress("UNCHECKED_CAST")
                run(state as T, onAction, onError)
            } else {
                UniFlowLogger.debug("actionOn<${stateClass.simpleName}> skipped in state $state")
            }
        }
    }

    inline fun <reified T : UIState> actionOn(noinline onAction: suspend (T) -> Unit) = actionOn(T::class, onAction)

    inline fun <reified T : UIState> actionOn(
        noinline onAction: suspend (T) -> Unit,
        noinline onError: suspend (Exception, T) -> Unit,
    ) = actionOn(T::class, onAction, onError)

    private suspend fun <T : UIState> run(
        state: T,
        onAction: suspend (T) -> Unit,
        onError: suspend (Exception, T) -> Unit,
    ) {
        try {
            onAction(state)
        } catch (e: Exception) {
            // Only a cancelled scope ends the queue; a timeout inside an action is an action error.
            coroutineContext.ensureActive()
            try {
                onError(e, state)
            } catch (e2: Exception) {
                coroutineContext.ensureActive()
                UniFlowLogger.logError("Error while handling an action error", e2)
            }
        }
    }
}

/**
 * Same as [AndroidDataFlow.actionOn], which takes precedence; kept so the import resolves.
 */
inline fun <reified T : UIState> AndroidDataFlow.actionOn(noinline onAction: suspend (T) -> Unit) =
    actionDispatcher.actionOn(T::class, onAction)
