// Stand-in for the uniflow library's Android data flow (io.uniflow.android), which is not
// available from the Maven repository. Written from the app's call sites; not the original code.
package io.uniflow.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.uniflow.android.livedata.LiveDataPublisher
import io.uniflow.core.dispatcher.UniFlowDispatcher
import io.uniflow.core.flow.ActionDispatcher
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.core.logger.UniFlowLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Both names set the dispatcher the actions run on; IO unless given.
 */
class AndroidDataFlowConfig(
    defaultDispatcher: CoroutineDispatcher = UniFlowDispatcher.dispatcher.io(),
    val dispatcher: CoroutineDispatcher = defaultDispatcher,
)

/**
 * A ViewModel holding the current [UIState]. Actions queued with [action]/[actionOn] run in order
 * on viewModelScope; [setState] and [sendEvent] publish to [defaultDataPublisher], which delivers
 * on the main thread.
 */
open class AndroidDataFlow(
    defaultState: UIState = UIState.Empty,
    config: AndroidDataFlowConfig = AndroidDataFlowConfig(),
) : ViewModel() {

    val defaultDataPublisher = LiveDataPublisher(defaultState)

    val coroutineScope: CoroutineScope get() = viewModelScope

    val actionDispatcher = ActionDispatcher(viewModelScope, config.dispatcher, ::getState, ::onError)

    @get:JvmName("getCurrentUIState")
    val state: UIState get() = defaultDataPublisher.state

    fun getState(): UIState = defaultDataPublisher.state

    fun setState(state: UIState) = defaultDataPublisher.publishState(state)

    /** Publishes the state [update] returns; null leaves the state as it is. */
    inline fun setState(update: () -> UIState?) {
        update()?.let { setState(it) }
    }

    fun sendEvent(event: UIEvent) = defaultDataPublisher.publishEvent(event)

    inline fun sendEvent(build: () -> UIEvent?) {
        build()?.let { sendEvent(it) }
    }

    fun action(onAction: suspend (UIState) -> Unit) = actionDispatcher.action(onAction)

    fun action(onAction: suspend (UIState) -> Unit, onError: suspend (Exception, UIState) -> Unit) =
        actionDispatcher.action(onAction, onError)

    /** Queues [onAction]; it runs only if the state is a [T] when its turn comes. */
    inline fun <reified T : UIState> actionOn(noinline onAction: suspend (T) -> Unit) =
        actionDispatcher.actionOn(T::class, onAction)

    inline fun <reified T : UIState> actionOn(
        noinline onAction: suspend (T) -> Unit,
        noinline onError: suspend (Exception, T) -> Unit,
    ) = actionDispatcher.actionOn(T::class, onAction, onError)

    /** Receives the exceptions of actions that have no error handler of their own. */
    open suspend fun onError(error: Exception, currentState: UIState) {
        UniFlowLogger.logError("Unhandled error in an action of ${javaClass.simpleName}", error)
    }
}
