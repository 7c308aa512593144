package com.brasarix.setup.meter

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/**
 * Cancels the pending screen transitions, if any, each time the flow emits.
 */
internal suspend fun Flow<Unit>.cancelScreenTransitionsOnEmit(screenTransitions: Deferred<Unit>?) {
    // Suspends until the flow completes. With null transitions, emissions are just consumed.
    collect { screenTransitions?.cancel() }
}
