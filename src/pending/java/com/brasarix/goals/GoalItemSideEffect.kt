/*
 * Snapshots a constraint layout scope's constraints after composition: the first snapshot fills
 * both start and end, and later ones go to the channel for its consumer.
 */
package com.brasarix.goals

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class GoalItemSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Cloning keeps the snapshot fixed when the scope is reset and refilled on the next pass.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first pass seeds both states; later passes hand the new set to the channel
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            // trySend does not suspend and its result is ignored, so a set that the channel does
            // not accept is dropped.
            channel.trySend(constraintSet)
        }
    }
}
