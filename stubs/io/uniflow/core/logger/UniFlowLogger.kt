// Stand-in for the uniflow library's logger (io.uniflow.core.logger), which is not available from
// the Maven repository. Written from the app's call sites; not the original code.
package io.uniflow.core.logger

import android.util.Log
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

interface Logger {
    fun log(message: String)
    fun debug(message: String)
    fun logState(state: UIState)
    fun logEvent(event: UIEvent)
    fun logError(errorMessage: String, error: Exception)
}

/**
 * Receives everything the data flows log. Writes to logcat until [empty] silences it.
 */
object UniFlowLogger : Logger {
    private const val TAG = "UniFlow"

    @Volatile
    private var logger: Logger = object : Logger {
        override fun log(message: String) { Log.i(TAG, message) }
        override fun debug(message: String) { Log.d(TAG, message) }
        override fun logState(state: UIState) { Log.d(TAG, "[STATE]: $state") }
        override fun logEvent(event: UIEvent) { Log.d(TAG, "<EVENT>: $event") }
        override fun logError(errorMessage: String, error: Exception) { Log.e(TAG, errorMessage, error) }
    }

    /** Drops all further logging. */
    fun empty() {
        logger = object : Logger {
            override fun log(message: String) = Unit
            override fun debug(message: String) = Unit
            override fun logState(state: UIState) = Unit
            override fun logEvent(event: UIEvent) = Unit
            override fun logError(errorMessage: String, error: Exception) = Unit
        }
    }

    override fun log(message: String) = logger.log(message)
    override fun debug(message: String) = logger.debug(message)
    override fun logState(state: UIState) = logger.logState(state)
    override fun logEvent(event: UIEvent) = logger.logEvent(event)
    override fun logError(errorMessage: String, error: Exception) = logger.logError(errorMessage, error)
}
