/*
 * Each call copies the layout scope's container object into a new RawConstraintSet. While either
 * state is still null, the call stores that set in both start and end. Once both are filled, each
 * later set is offered to the channel with trySend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brasarix.theme.components.button

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ButtonBarSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val rawSet = RawConstraintSet(scope.containerObject.clone())
        // Once both states hold a set, later sets are sent through the channel
        if (start.value != null && end.value != null) {
            channel.trySend(rawSet)
        } else {
            start.value = rawSet
            // end is copied from start, so both states hold the one first set.
            end.value = start.value
        }
    }
}
