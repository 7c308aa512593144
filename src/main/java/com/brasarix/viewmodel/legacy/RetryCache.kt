/*
 * Holds an action's starting state together with its handlers so the action can be rerun.
 */
package com.brasarix.viewmodel.legacy

import io.uniflow.core.flow.data.UIState

data class RetryCache<T : UIState>(
    val originalState: T,
    val onAction: suspend (T) -> Unit,
    val onError: suspend (Exception, T, RetryCache<T>) -> Unit
)
