/*
 * Adapts UniFlow's Logger to Timber, writing every call under the "[UniFlow]" tag. Messages,
 * states and events go out at debug level, states with a "[STATE]" prefix and events with an
 * "<EVENT>" prefix. Errors go out at error level with the exception attached.
 */
package com.brasarix.androidclient

import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.core.logger.Logger
import timber.log.Timber

class UniFlowTimberLogger : Logger {

    override fun log(message: String) = Timber.tag("[UniFlow]").d(message)

    override fun debug(message: String) = Timber.tag("[UniFlow]").d(message)

    override fun logState(state: UIState) = Timber.tag("[UniFlow]").d("[STATE]: %s", state.toString())

    override fun logEvent(event: UIEvent) = Timber.tag("[UniFlow]").d("<EVENT>: %s", event.toString())

    override fun logError(errorMessage: String, error: Exception) = Timber.tag("[UniFlow]").e(error, "!ERROR! %s", errorMessage)
}
