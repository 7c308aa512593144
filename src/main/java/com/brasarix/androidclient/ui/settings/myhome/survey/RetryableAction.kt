package com.brasarix.androidclient.ui.settings.myhome.survey

import com.brasarix.viewmodel.legacy.RetryCache

import io.uniflow.core.flow.data.UIState

// Runs the action; on failure hands the error to onError together with a cache that allows retrying it.
internal suspend fun (suspend (UIState) -> Unit).runRetryable(state: UIState, onError: (suspend (Exception, UIState, RetryCache<UIState>) -> Unit)) {
    try {
        this(state)
    } catch (ex: Exception) {
        // The cache is built from the state originally passed in, this same action and the same
        // onError.
        onError(ex, state, RetryCache(state, this, onError))
    }
}
