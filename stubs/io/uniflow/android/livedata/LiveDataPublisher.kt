// Stand-in for the uniflow library's LiveData publishing and observers (io.uniflow.android.livedata),
// which is not available from the Maven repository. Written from the app's call sites; not the
// original code.
package io.uniflow.android.livedata

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.Event
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.core.logger.UniFlowLogger

/**
 * Keeps the current state and hands states and events to LiveData. [state] changes at once;
 * the LiveData values are set on the main thread, in publishing order.
 */
class LiveDataPublisher(defaultState: UIState) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val mutableStates = MutableLiveData(defaultState)
    private val mutableEvents = MutableLiveData<Event<UIEvent>>()

    val states: LiveData<UIState> get() = mutableStates
    val events: LiveData<Event<UIEvent>> get() = mutableEvents

    @Volatile
    var state: UIState = defaultState
        private set

    fun publishState(newState: UIState) {
        state = newState
        UniFlowLogger.logState(newState)
        mainHandler.post { mutableStates.value = newState }
    }

    fun publishEvent(event: UIEvent) {
        UniFlowLogger.logEvent(event)
        mainHandler.post { mutableEvents.value = Event(event) }
    }
}

val AndroidDataFlow.states: LiveData<UIState> get() = defaultDataPublisher.states

@JvmName("statesOf")
fun AndroidDataFlow.getStates(): LiveData<UIState> = states

@JvmName("statesOfFlow")
fun getStates(dataFlow: AndroidDataFlow): LiveData<UIState> = dataFlow.states

/** Calls [handleStates] on the main thread with the current state and each new one while [this] is started. */
fun LifecycleOwner.onStates(dataFlow: AndroidDataFlow, handleStates: (UIState) -> Unit) {
    dataFlow.states.observe(this) { handleStates(it) }
}

fun AndroidDataFlow.onStates(owner: LifecycleOwner, handleStates: (UIState) -> Unit) = owner.onStates(this, handleStates)

/** As the LifecycleOwner form, for the fragment's view: the observer goes with the view it was registered for. */
fun Fragment.onStates(dataFlow: AndroidDataFlow, handleStates: (UIState) -> Unit) = viewLifecycleOwner.onStates(dataFlow, handleStates)

/** Calls [handleEvents] on the main thread once per event, while [this] is started; each observer class gets every event. */
fun LifecycleOwner.onEvents(dataFlow: AndroidDataFlow, handleEvents: (UIEvent) -> Unit) = observeEvents(this, this, dataFlow, handleEvents)

/** As the LifecycleOwner form, while the fragment's view is started: an observer whose view is gone gets no event. */
fun Fragment.onEvents(dataFlow: AndroidDataFlow, handleEvents: (UIEvent) -> Unit) = observeEvents(viewLifecycleOwner, this, dataFlow, handleEvents)

private fun observeEvents(owner: LifecycleOwner, consumer: Any, dataFlow: AndroidDataFlow, handleEvents: (UIEvent) -> Unit) {
    val events = dataFlow.defaultDataPublisher.events
    events.value?.take(consumer::class.java.name) // an event sent before this observer came is not replayed to it
    events.observe(owner) { event -> event.take(consumer::class.java.name)?.let(handleEvents) }
}

@JvmName("onEventsOf")
fun onEvents(owner: LifecycleOwner, dataFlow: AndroidDataFlow, handleEvents: (UIEvent) -> Unit) =
    owner.onEvents(dataFlow, handleEvents)

fun AndroidDataFlow.onEvents(owner: LifecycleOwner, handleEvents: (UIEvent) -> Unit) = owner.onEvents(this, handleEvents)
