// Stand-in for the uniflow library's state/event types (io.uniflow.core.flow.data), which is not
// available from the Maven repository. Written from the app's call sites; not the original code.
package io.uniflow.core.flow.data

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base of every screen state a data flow publishes.
 */
abstract class UIState {
    data object Empty : UIState()
}

/**
 * Base of every one-shot event a data flow publishes.
 */
abstract class UIEvent {
    data class Error(val message: String? = null, val error: Throwable? = null) : UIEvent()
}

/**
 * Wraps a published event so that it is handled once: [content] always reads it, [take] hands it
 * out only the first time, take(consumerId) once to each consumer.
 */
class Event<out T>(val content: T) {
    private val taken = AtomicBoolean(false)

    fun take(): T? = if (taken.compareAndSet(false, true)) content else null
    private val consumers = mutableSetOf<String>()

    /** Hands the event to each consumer (an observer class) once. */
    fun take(consumerId: String): T? = if (synchronized(consumers) { consumers.add(consumerId) }) content else null
}
