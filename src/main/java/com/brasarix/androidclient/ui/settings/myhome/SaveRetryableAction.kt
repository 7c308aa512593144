/*
 * Runs a suspending state action and routes any Exception it throws to the error callback rather
 * than letting it escape.
 */
package com.brasarix.androidclient.ui.settings.myhome

import com.brasarix.viewmodel.legacy.RetryCache
import io.uniflow.core.flow.data.UIState

class SaveRetryableAction(
    private val onAction: suspend (UIState) -> Unit,
    private val onError: suspend (Exception, UIState, RetryCache<UIState>) -> Unit
) : suspend (UIState) -> Unit {

    override suspend fun invoke(state: UIState) {
        try {
            onAction(state)
        } catch (ex: Exception) {
            // The failed state and both callbacks go into a RetryCache, so a later retry replays
            // the same action with the same error path.
            onError(ex, state, RetryCache(state, onAction, onError))
        }
    }

}
