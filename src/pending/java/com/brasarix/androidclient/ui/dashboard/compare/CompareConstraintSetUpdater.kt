/*
 * Each time it is invoked, captures the scope's current constraint container as a
 * RawConstraintSet. The first capture seeds both the start and end states; every later one is sent
 * into the channel for a consumer to pick up.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class CompareConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val newState = RawConstraintSet(scope.containerObject.clone())
        // The first set initialises both states; later sets are queued for animation.
        if (startState.value == null || endState.value == null) {
            startState.value = newState
            // Both states now refer to the same set, so start and end stay equal until a consumer
            // takes a newer set from the channel.
            endState.value = startState.value
        } else {
            // trySend returns without suspending, so invoke can run from plain, non-coroutine
            // code.
            channel.trySend(newState)
        }
    }
}
