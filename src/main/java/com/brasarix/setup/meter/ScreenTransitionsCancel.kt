package com.brasarix.setup.meter

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Cancels the pending screen transitions, if any, for each value passing through the flow.
 */
internal fun Flow<Unit>.cancelScreenTransitionsOnEach(screenTransitions: Deferred<Unit>?): Flow<Unit> =
    onEach { screenTransitions?.cancel() }
