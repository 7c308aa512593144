package com.brasarix.viewmodel.legacy

import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIState

fun AndroidDataFlow.retryableAction(
    onAction: suspend (UIState) -> Unit,
    onError: suspend (Exception, UIState, RetryCache<UIState>) -> Unit
) {
    action {
        try {
            onAction(it)
        } catch (e: Exception) {
            // Only Exception is caught; Errors propagate. The cache lets onError schedule
            // retryAction later.
            onError(e, it, RetryCache(it, onAction, onError))
        }
    }
}

/**
 * Creates a retryable action that will invoke the given [onAction] lambda when the current state is of type [T].
 *
 * @param T the state type
 * @param onAction the lambda to invoke with the current state.
 * @param onError the lambda to invoke when an exception is thrown while invoking the [onAction] lambda.
 */
inline fun <reified T : UIState> AndroidDataFlow.retryableActionOn(
    noinline onAction: suspend (T) -> Unit,
    noinline onError: suspend (Exception, T, RetryCache<T>) -> Unit
) {
    // Runs only when the current state is a T.
    actionDispatcher.actionOn(T::class) {
        try {
            onAction(it)
        } catch (e: Exception) {
            onError(e, it, RetryCache(it, onAction, onError))
        }
    }
}

fun <T : UIState> AndroidDataFlow.retryAction(retryCache: RetryCache<T>) {
    action {
        try {
            // Replays against the stored state, not the current one.
            retryCache.onAction(retryCache.originalState)
        } catch (e: Exception) {
            // A repeated failure passes the same cache back, so retries can continue indefinitely.
            retryCache.onError(e, retryCache.originalState, retryCache)
        }
    }
}
