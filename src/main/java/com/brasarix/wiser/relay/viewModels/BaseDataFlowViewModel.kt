/*
 * Base data-flow view model whose error hook logs an action's exception and passes it on to the UI
 * as an error event.
 */
package com.brasarix.wiser.relay.viewModels

import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import timber.log.Timber

open class BaseDataFlowViewModel(defaultState: UIState = UIState.Empty) :
    AndroidDataFlow(defaultState) {

    override suspend fun onError(error: Exception, currentState: UIState) {
        super.onError(error, currentState)
        Timber.w(error, "Unhandled exception")
        // Observers get the localized message, which can be null, along with the exception itself.
        sendEvent(UIEvent.Error(error.localizedMessage, error))
    }
}
