/*
 * Snapshots a ConstraintLayout scope's container as a RawConstraintSet on each call. The first
 * call seeds both the start and end states. After that, each new snapshot goes to the channel.
 */
package com.brasarix.goals

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class GoalEditConstraintUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        with(RawConstraintSet(scope.containerObject.clone())) {
            when {
                // Both sets already known: hand the new one to the channel.
                start.value != null && end.value != null -> {
                    // trySend never suspends, and its result is ignored, so a snapshot the channel
                    // can't take is dropped.
                    channel.trySend(this)
                }
                else -> {
                    start.value = this
                    end.value = start.value
                }
            }
        }
    }
}
