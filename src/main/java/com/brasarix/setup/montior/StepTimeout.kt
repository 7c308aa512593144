/*
 * Waits for the step timeout, which is 30 seconds when none is given, then calls handleTimeout.
 */
package com.brasarix.setup.montior

import kotlinx.coroutines.delay

internal suspend fun SetupViewModel.runStepTimeout(
    timeoutMillis: Long?,
    nameId: String,
    action: () -> Unit
) {
    val timerValue = timeoutMillis ?: 30000L
    delay(timerValue)
    handleTimeout(nameId, action)
}
