/*
 * Captures the scope's current constraints in a RawConstraintSet. The first capture seeds both the
 * start set and the end set. Each later capture goes to the channel.
 */
package com.brasarix.wattcheck.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    @OptIn(ExperimentalMotionApi::class)
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // If either state is null, both are overwritten with the same snapshot.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            end.value = start.value
        } else {
            // trySend does not suspend. If the channel cannot accept the snapshot, it is dropped.
            channel.trySend(rawConstraintSet)
        }
    }
}
