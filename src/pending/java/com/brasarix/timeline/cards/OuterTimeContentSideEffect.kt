/*
 * Hands the constraint set built during composition to the layout state, working on a clone of the
 * scope's container object. On the first run, start and end are both set to that set. Once both
 * hold a value, each later set is offered to the channel instead.
 */
package com.brasarix.timeline.cards

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class OuterTimeContentSideEffect(private val scope: ConstraintLayoutScope,
                                 private val start: MutableState<RawConstraintSet?>,
                                 private val end: MutableState<RawConstraintSet?>,
                                 private val channel: Channel<RawConstraintSet>) : Function0<Unit> {
    override fun invoke() {
        val nRef: RawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // If only one of start and end is set, the else branch overwrites both. trySend does not
        // suspend, and its result is ignored.
        if (start.value != null && end.value != null) {
            channel.trySend(nRef)
        } else {
            start.value = nRef
            // end receives the same instance as start.
            end.value = start.value
        }
    }
}
